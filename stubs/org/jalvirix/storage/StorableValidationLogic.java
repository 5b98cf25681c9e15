// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public enum StorableValidationLogic {
    FAIL_ON_MATCH,
    FAIL_ON_MISMATCH
}

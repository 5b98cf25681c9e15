// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public @interface StorableSee {
    Class<?>[] value();
}

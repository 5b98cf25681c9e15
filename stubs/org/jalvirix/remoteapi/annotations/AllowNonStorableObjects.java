// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.remoteapi.annotations;

public @interface AllowNonStorableObjects {
    Class<?>[] value();
}

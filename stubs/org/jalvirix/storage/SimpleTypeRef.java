// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public class SimpleTypeRef<T> extends TypeRef<T> {
    public SimpleTypeRef(Class<T> type) {
        super(type);
    }
}

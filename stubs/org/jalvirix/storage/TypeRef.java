// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type for the mappers, generics included: new TypeRef<X>() {} takes X from the subclass.
 */
public abstract class TypeRef<T> {
    private final Type type;

    public TypeRef() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public TypeRef(Class<T> type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}

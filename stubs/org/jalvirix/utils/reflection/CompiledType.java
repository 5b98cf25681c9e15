// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.utils.reflection;

import java.lang.reflect.Type;

import org.jalvirix.storage.TypeRef;

public class CompiledType {
    private final Type type;

    private CompiledType(Type type) {
        this.type = type;
    }

    public static CompiledType create(TypeRef<?> ref) {
        return new CompiledType(ref.getType());
    }
}

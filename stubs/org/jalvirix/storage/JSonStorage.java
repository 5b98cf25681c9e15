// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public class JSonStorage {
    private static final SimpleMapper MAPPER = new SimpleMapper();

    public static String serializeToJson(Object o) {
        return MAPPER.objectToString(o);
    }

    public static String toString(Object o) {
        return serializeToJson(o);
    }
}

// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public interface JSONMapper {
    byte[] objectToByteArray(Object o);

    String objectToString(Object o);

    <T> T stringToObject(String json, TypeRef<T> type);
}

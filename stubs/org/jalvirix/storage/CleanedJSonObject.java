// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

public class CleanedJSonObject {
    private static final ObjectMapper MAPPER = new SimpleMapper().getObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private final Object              storable;

    public CleanedJSonObject(Object storable) {
        this.storable = storable;
    }

    /**
     * The storable's properties as a map, null values left out.
     */
    public Map<String, Object> storableToMap() {
        return MAPPER.convertValue(storable, LinkedHashMap.class);
    }
}

// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

public class CleanedJSonObject {
    private final Object storable;

    public CleanedJSonObject(Object storable) {
        this.storable = storable;
    }

    /**
     * The storable's properties as a map, null values left out.
     */
    public Map<String, Object> storableToMap() {
        final SimpleMapper mapper = new SimpleMapper();
        mapper.getObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return mapper.getObjectMapper().convertValue(storable, LinkedHashMap.class);
    }
}

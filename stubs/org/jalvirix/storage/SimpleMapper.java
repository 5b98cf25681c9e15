// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

import java.io.UncheckedIOException;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

/**
 * Hands the JSON work on to Jackson. Getters and setters are the properties, and nothing else;
 * properties the target type lacks are skipped. Pretty printing is on until it is disabled.
 */
public class SimpleMapper implements JSONMapper {
    private final ObjectMapper mapper = JsonMapper.builder()
            .visibility(PropertyAccessor.FIELD, Visibility.NONE)
            .disable(MapperFeature.INFER_PROPERTY_MUTATORS)
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(SerializationFeature.INDENT_OUTPUT)
            .build();

    public ObjectMapper getObjectMapper() {
        return mapper;
    }

    public void setPrettyPrintEnabled(boolean enabled) {
        mapper.configure(SerializationFeature.INDENT_OUTPUT, enabled);
    }

    @Override
    public byte[] objectToByteArray(Object o) {
        try {
            return mapper.writeValueAsBytes(o);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String objectToString(Object o) {
        try {
            return mapper.writeValueAsString(o);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> T stringToObject(String json, TypeRef<T> type) {
        try {
            return mapper.readValue(json, mapper.constructType(type.getType()));
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }
}

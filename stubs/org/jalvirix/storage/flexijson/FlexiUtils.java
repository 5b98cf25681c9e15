// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage.flexijson;

import org.jalvirix.storage.SimpleMapper;
import org.jalvirix.storage.StorableHidden;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

public class FlexiUtils {
    private static final SimpleMapper MAPPER = new SimpleMapper();

    static {
        MAPPER.getObjectMapper().setAnnotationIntrospector(new JacksonAnnotationIntrospector() {
            @Override
            public boolean hasIgnoreMarker(AnnotatedMember m) {
                return m.hasAnnotation(StorableHidden.class) || super.hasIgnoreMarker(m);
            }
        });
    }

    /**
     * The object as indented JSON, without the properties marked StorableHidden.
     */
    public static String serializeConfigStorable(Object o) {
        return MAPPER.objectToString(o);
    }
}

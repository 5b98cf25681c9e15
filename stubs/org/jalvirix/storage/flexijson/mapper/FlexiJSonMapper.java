// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage.flexijson.mapper;

import org.jalvirix.storage.SimpleMapper;
import org.jalvirix.storage.TypeRef;
import org.jalvirix.storage.flexijson.FlexiJSonNode;

public class FlexiJSonMapper {
    private final SimpleMapper mapper = new SimpleMapper();

    public <T> T jsonToObject(FlexiJSonNode node, TypeRef<T> type) {
        return mapper.stringToObject(node.toString(), type);
    }
}

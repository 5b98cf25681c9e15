// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage.flexijson;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A parsed JSON value; toString gives it back as strict JSON.
 */
public class FlexiJSonNode {
    private final JsonNode node;

    public FlexiJSonNode(JsonNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return node.toString();
    }
}

// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage.flexijson;

import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

/**
 * Reads strict JSON, unless issues are ignored: the ensure-correct-values list tolerates the slips
 * that change no value.
 */
public class FlexiJSONParser {
    public static final JsonReadFeature[] IGNORE_LIST_ENSURE_CORRECT_VALUES = { JsonReadFeature.ALLOW_JAVA_COMMENTS, JsonReadFeature.ALLOW_TRAILING_COMMA, JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES, JsonReadFeature.ALLOW_SINGLE_QUOTES };

    private final InputStream    in;
    private JsonReadFeature[]    ignoreIssues = {};

    public FlexiJSONParser(InputStream in) {
        this.in = in;
    }

    public void setIgnoreIssues(JsonReadFeature[] ignoreIssues) {
        this.ignoreIssues = ignoreIssues;
    }

    public FlexiJSonNode parse() throws IOException {
        try (InputStream input = in) {
            return new FlexiJSonNode(JsonMapper.builder().enable(ignoreIssues).build().readTree(input));
        }
    }
}

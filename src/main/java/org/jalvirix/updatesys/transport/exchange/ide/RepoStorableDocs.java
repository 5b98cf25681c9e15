/*
 * Reads the example JSON resource that sits next to this class, maps it onto a RepoStorable, and
 * prints the result in config-storable form. This shows how the example text looks after the
 * mapper has interpreted it.
 */
package org.jalvirix.updatesys.transport.exchange.ide;

import org.jalvirix.storage.SimpleTypeRef;
import org.jalvirix.storage.flexijson.FlexiJSONParser;
import org.jalvirix.storage.flexijson.FlexiJSonNode;
import org.jalvirix.storage.flexijson.FlexiUtils;
import org.jalvirix.storage.flexijson.mapper.FlexiJSonMapper;
import org.jalvirix.updatesys.transport.exchange.setup.RepoStorable;

public class RepoStorableDocs {
    public static void main(String[] args) throws Exception {

        final FlexiJSonMapper mapper = new FlexiJSonMapper();
        // getResource returns null when the file is missing from the classpath, and then
        // openStream throws.
        final FlexiJSONParser p = new FlexiJSONParser(RepoStorableDocs.class.getResource("RepoStorableExample.json").openStream());
        // Makes the parser tolerate the issues in this ignore list instead of failing on them.
        p.setIgnoreIssues(FlexiJSONParser.IGNORE_LIST_ENSURE_CORRECT_VALUES);

        final FlexiJSonNode node = p.parse();
        final RepoStorable repo = mapper.jsonToObject(node, new SimpleTypeRef<RepoStorable>(RepoStorable.class));
        System.out.println(FlexiUtils.serializeConfigStorable(repo));
    }
}

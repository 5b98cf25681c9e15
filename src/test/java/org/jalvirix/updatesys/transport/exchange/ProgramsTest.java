/*
 * Runs the command-line mains of the tool classes and of RepoStorable, captures what they print
 * and checks it. output swaps System.out for an in-memory UTF-8 stream around one run and always
 * restores it afterwards. json parses the text with Jackson, so the tests compare structure
 * instead of exact formatting.
 */
package org.jalvirix.updatesys.transport.exchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.jalvirix.updatesys.transport.exchange.ide.CreateUninstallInfo;
import org.jalvirix.updatesys.transport.exchange.ide.DoNotTouchPathEntryMain;
import org.jalvirix.updatesys.transport.exchange.ide.RepoStorableDocs;
import org.jalvirix.updatesys.transport.exchange.setup.RepoStorable;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class ProgramsTest {
    /**
     * Unlike Runnable, run may throw checked exceptions, so each main can be passed as a lambda.
     */
    interface Main {
        void run() throws Exception;
    }

    private static String output(Main main) throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on so every println reaches the buffer, and the same charset decodes it
        // below.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    private static JsonNode json(String text) throws Exception {
        return new ObjectMapper().readTree(text);
    }

    @Test
    void createUninstallInfoPrintsOneRule() throws Exception {
        final JsonNode rules = json(output(() -> CreateUninstallInfo.main(new String[0]))).get("rules");
        assertEquals(1, rules.size());
        assertEquals(".%XC2_SEMANTIC_DATA", rules.get(0).get("dir").asText());
        assertEquals("[\".*\"]", rules.get(0).get("include").toString());
    }

    @Test
    void doNotTouchPathEntryMainPrintsQuotedPrefix() throws Exception {
        final JsonNode list = json(output(() -> DoNotTouchPathEntryMain.main(new String[0])));
        assertEquals(1, list.size());
        // The printed pattern is the quoted prefix \Q.%AVALON\E followed by .*, and its action is
        // SKIP rather than the ERROR default.
        assertEquals("\\Q.%AVALON\\E.*", list.get(0).get("pattern").asText());
        assertEquals("SKIP", list.get(0).get("onMatchAction").asText());
    }

    @Test
    void repoStorableDocsPrintsExampleWithoutHiddenProperties() throws Exception {
        final JsonNode repo = json(output(() -> RepoStorableDocs.main(new String[0])));
        assertEquals("MY_REPO", repo.get("repoName").asText());
        assertEquals("7D", repo.get("forceConnectionWarningDialogTimeout").asText());
        assertEquals(".%ROOT", repo.get("pathLinks").get(0).get("key").asText());
        // The example printout must leave out the hidden properties _id, action and signature.
        assertFalse(repo.has("_id") || repo.has("action") || repo.has("signature"));
    }

    @Test
    void repoStorableMainPrintsMatchAndDoubleEscapedPattern() throws Exception {
        // \R splits on any line break, so both \n and \r\n endings work.
        final String[] lines = output(() -> RepoStorable.main(new String[0])).split("\\R");
        assertEquals("true", lines[0]);
        // The second line holds a JSON string whose text is itself a JSON string. It is parsed
        // twice to reach the regex .%CONNECT[/\\].*\.exe$.
        assertEquals(".%CONNECT[/\\\\].*\\.exe$", json(json(lines[1]).asText()).asText());
    }
}

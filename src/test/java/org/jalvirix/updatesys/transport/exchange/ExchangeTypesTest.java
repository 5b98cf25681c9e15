/*
 * Checks that the exchange types survive a trip through the JSON mappers and that they fill in
 * their defaults. Most tests write an object or literal JSON and read it back through
 * BatchRequest.MAPPER. A TypeRef names the target type for each read, and the test then compares
 * properties. The last two tests build objects directly and check pattern matching and values
 * taken from the running JVM.
 */
package org.jalvirix.updatesys.transport.exchange;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jalvirix.storage.JSonStorage;
import org.jalvirix.storage.SimpleTypeRef;
import org.jalvirix.storage.TypeRef;
import org.jalvirix.updatesys.transport.exchange.batch.BatchRequest;
import org.jalvirix.updatesys.transport.exchange.batch.BatchResponse;
import org.jalvirix.updatesys.transport.exchange.batch.JobRequest;
import org.jalvirix.updatesys.transport.exchange.batch.JobResponse;
import org.jalvirix.updatesys.transport.exchange.releaseInfo.LinkContent;
import org.jalvirix.updatesys.transport.exchange.releaseInfo.ReleaseInfoEntry;
import org.jalvirix.updatesys.transport.exchange.releaseInfo.ReleaseInfoEntryType;
import org.jalvirix.updatesys.transport.exchange.setup.DoNotTouchPathEntry;
import org.jalvirix.updatesys.transport.exchange.setup.ExecuteConditionMatcher;
import org.jalvirix.updatesys.transport.exchange.setup.OnMatchAction;
import org.jalvirix.updatesys.transport.exchange.setup.RepoStorable;
import org.jalvirix.updatesys.transport.exchange.setup.UninstallRule;
import org.junit.jupiter.api.Test;

class ExchangeTypesTest {
    /**
     * Job with one extra Integer property. It shows that subclass properties are written, but are
     * not restored when a batch is read back as plain JobRequest items.
     */
    public static class CountJob extends JobRequest {
        private Integer count;

        public CountJob() {
        }

        CountJob(String name, Integer count) {
            super(name);
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }

    @Test
    void batchIsWrittenCompactWithoutNullsAndReadBack() {
        final BatchRequest batch = new BatchRequest() {
        };
        batch.add(new CountJob("first", 5));
        // add returns the added job with its own type, here CountJob, so its name can be checked
        // right away.
        final CountJob second = batch.add(new CountJob("second", null));
        assertEquals("second", second.getName());
        // toString gives the job count and then the names in insertion order: two jobs give
        // Methods:2 and first,second.
        assertEquals("BatchRequest.Methods:2: first,second", batch.toString());

        final String json = new String(batch.toByteArray(), StandardCharsets.UTF_8);
        // The output has no indentation and no null properties. The second job's count is null, so
        // only its name is written, while the first keeps count 5.
        assertEquals("{\"jobs\":[{\"name\":\"first\",\"count\":5},{\"name\":\"second\"}]}", json);
        final BatchRequest read = BatchRequest.MAPPER.stringToObject(json, BatchRequest.TYPE);
        // The jobs list is read as JobRequest, so each item comes back as the base class and the
        // count values are lost.
        assertEquals(JobRequest.class, read.getJobs().get(0).getClass());
        // Names survive the trip, so the description is unchanged.
        assertEquals("BatchRequest.Methods:2: first,second", read.toString());
    }

    @Test
    void jobResponseRestoresItsParameter() {
        final List<Integer> sums = List.of(1, 2);
        final JobResponse made = new JobResponse("sums", sums);
        // The anonymous subclass fixes List<Integer> as the type the parameter is restored to.
        final TypeRef<List<Integer>> type = new TypeRef<List<Integer>>() {
        };
        // Before any serialization the stored parameter comes back as the very same object, not a
        // copy.
        assertSame(sums, made.restoreParameter(type));

        final String wire = BatchResponse.MAPPER.objectToString(made.id(7));
        final JobResponse read = BatchResponse.MAPPER.stringToObject(wire, new SimpleTypeRef<JobResponse>(JobResponse.class));
        assertEquals(7, read.getId());
        // After the trip the parameter exists only as JSON, so it is rebuilt as List<Integer>
        // through the given type. The test checks equality here, not identity.
        assertEquals(sums, read.restoreParameter(type));
        // A response made with a name alone has no parameter, and restoring it yields null instead
        // of failing.
        assertNull(new JobResponse("empty").restoreParameter(type));
    }

    @Test
    void releaseInfoEntriesComeBackWithTheirContentTypes() {
        final LinkContent link = new LinkContent();
        link.setHref("http://localhost/notes");
        link.setLabel("Click me");
        // The entry is written as indented JSonStorage output and read with the compact mapper.
        // The TypeRef tells the reader that the content is a LinkContent.
        final String linkJson = JSonStorage.serializeToJson(new ReleaseInfoEntry<LinkContent>(ReleaseInfoEntryType.LINK, link));
        final ReleaseInfoEntry<LinkContent> readLink = BatchRequest.MAPPER.stringToObject(linkJson, new TypeRef<ReleaseInfoEntry<LinkContent>>() {
        });
        assertEquals(ReleaseInfoEntryType.LINK, readLink.getType());
        assertEquals("Click me", readLink.getContent().getLabel());

        // A TEXT entry carries a plain string as its content, so the same entry class is read with
        // String as its type argument.
        final String textJson = JSonStorage.serializeToJson(new ReleaseInfoEntry<String>(ReleaseInfoEntryType.TEXT, "Fixed"));
        final ReleaseInfoEntry<String> readText = BatchRequest.MAPPER.stringToObject(textJson, new TypeRef<ReleaseInfoEntry<String>>() {
        });
        assertEquals("Fixed", readText.getContent());
    }

    @Test
    void repoStorableFillsUnsetTimeSpansWithDefaults() {
        // Only repoName and checkInterval are given; every other property is left for the class to
        // fill in.
        final RepoStorable repo = BatchRequest.MAPPER.stringToObject("{\"repoName\":\"MY_REPO\",\"checkInterval\":\"30m\"}", RepoStorable.TYPE);
        final RepoStorable back = BatchRequest.MAPPER.stringToObject(JSonStorage.serializeToJson(repo), RepoStorable.TYPE);
        assertEquals("30m", back.getCheckInterval().toString());
        // Unset time spans come back as their defaults of one hour, one week and twelve hours,
        // each printed as a count plus a unit letter.
        assertEquals("1h", back.getDelayAfterClickingLater().toString());
        assertEquals("1W", back.getForceConnectionWarningDialogTimeout().toString());
        assertEquals("12h", back.getSilentTimeAfterCancelProxyDialog().toString());
        // When the JSON says nothing about them, the progress multiplier is 1 and both uninstall
        // and reinstall are allowed.
        assertEquals(1, back.getProgressMultiplicator());
        assertTrue(back.isUserAllowedToUninstall() && back.isUserAllowedToReinstall());
    }

    @Test
    void uninstallRuleKeepsConditionsAndIncludesAllByDefault() {
        // The JSON names no include list, so the rule supplies one that matches everything. Each
        // condition is kept as the map it was written as.
        final UninstallRule rule = BatchRequest.MAPPER.stringToObject("{\"dir\":\".%CONNECT\",\"conditions\":[{\"§file\":{\"§options\":{\"path\":\".%CONNECT\"},\"directory\":true}}]}", new SimpleTypeRef<UninstallRule>(UninstallRule.class));
        assertArrayEquals(new String[] { ".*" }, rule.getInclude());
        // The nested §file value stays a map, and its directory flag stays the Boolean true rather
        // than a string.
        assertEquals(true, ((Map<?, ?>) rule.getConditions()[0].get("§file")).get("directory"));
    }

    @Test
    void doNotTouchPathEntryMatchesAndFallsBackToError() {
        final DoNotTouchPathEntry entry = new DoNotTouchPathEntry();
        // Pattern.quote makes the dot and the percent sign literal, and the added .* accepts any
        // rest of the path.
        entry.setPattern(Pattern.quote(".%AVALON") + ".*");
        assertTrue(entry._getPattern().matcher(".%AVALON/data.bin").matches());
        // matches needs the whole input to fit, so a path with anything before the prefix is
        // rejected.
        assertFalse(entry._getPattern().matcher("x.%AVALON").matches());
        assertEquals(OnMatchAction.ERROR, entry.getOnMatchAction());
        // Setting null does not clear the action: the getter falls back to ERROR again.
        entry.setOnMatchAction(null);
        assertEquals(OnMatchAction.ERROR, entry.getOnMatchAction());
    }

    @Test
    void executeConditionMatcherHoldsTheRunningJvm() {
        final ExecuteConditionMatcher matcher = new ExecuteConditionMatcher();
        // The JVM path is java.home joined with bin and java, as the running JVM reports it.
        assertEquals(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), matcher.getJvmPath());
        // The version packs the feature number times one million, so integer division leaves only
        // the feature: 17000015 / 1000000 is 17.
        assertEquals(Runtime.version().feature(), matcher.getJvmVersion() / 1000000);
    }
}

/*
 * Builds one DoNotTouchPathEntry that skips matching paths and prints a one-element array of it as
 * JSON.
 */
package org.jalvirix.updatesys.transport.exchange.ide;

import java.util.regex.Pattern;

import org.jalvirix.storage.JSonStorage;
import org.jalvirix.updatesys.transport.exchange.setup.DoNotTouchPathEntry;
import org.jalvirix.updatesys.transport.exchange.setup.OnMatchAction;

public class DoNotTouchPathEntryMain {

    public static void main(String[] args) {
        final DoNotTouchPathEntry e = new DoNotTouchPathEntry();
        // Pattern.quote makes the prefix match literally, so "." and "%" lose their regex meaning.
        // Only the trailing ".*" acts as a wildcard.
        e.setPattern(Pattern.quote(".%AVALON") + ".*");
        e.setOnMatchAction(OnMatchAction.SKIP);

        // Compiling the pattern before printing means an invalid expression throws here instead of
        // being written out.
        e._getPattern();

        System.out.println(JSonStorage.toString(new DoNotTouchPathEntry[] { e }));

    }
}

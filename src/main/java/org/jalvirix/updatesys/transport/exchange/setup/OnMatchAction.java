/*
 * Chooses what an install does when a protected path matches. ERROR is the default in
 * DoNotTouchPathEntry.
 */
package org.jalvirix.updatesys.transport.exchange.setup;

import org.jalvirix.storage.StorableDoc;

public enum OnMatchAction {
    @StorableDoc("The installation fails - all changes so far will get reverted.")
    ERROR,
    @StorableDoc("The installation continues - affected files will not get installed but skipped.")
    SKIP
}

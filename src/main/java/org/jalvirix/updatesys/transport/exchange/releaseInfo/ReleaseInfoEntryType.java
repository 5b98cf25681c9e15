/*
 * Selects how a release info entry's content is read and shown: two String formats, one with
 * wrapping, and one link object.
 */
package org.jalvirix.updatesys.transport.exchange.releaseInfo;

import org.jalvirix.storage.StorableDoc;

public enum ReleaseInfoEntryType {
    @StorableDoc("The content must be a String in HTML format. Please note, that html does not support auto-line/word wrapping.")
    HTML,
    @StorableDoc("The content must be a LinkContent instance {href:'http://...', label:'Click me'}. Links open in the system browser.")
    LINK,
    @StorableDoc("The content must be a String. Auto-line/word wrapping is supported. ")
    TEXT
}

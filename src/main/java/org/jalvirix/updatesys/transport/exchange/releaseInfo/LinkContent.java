/*
 * Holds a link target and the label shown for it. The mappers read and write href and label
 * through the getter and setter pairs, because SimpleMapper ignores fields.
 */
package org.jalvirix.updatesys.transport.exchange.releaseInfo;

import org.jalvirix.storage.Storable;

/**
 * The content of a LINK entry: {href:'http://...', label:'Click me'}.
 */
public class LinkContent implements Storable {
    private String href;
    private String label;

    public String getHref() {
        return href;
    }

    public String getLabel() {
        return label;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

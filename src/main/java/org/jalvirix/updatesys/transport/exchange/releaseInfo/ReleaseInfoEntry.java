/*
 * Describes one row of release information as a type, an optional label and typed content. The
 * type decides how the content is read. HTML and TEXT expect a String, and LINK expects a
 * LinkContent. Content and type must be non-null and present in the JSON, while the label may be
 * left out.
 */
package org.jalvirix.updatesys.transport.exchange.releaseInfo;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableExample;
import org.jalvirix.storage.StorableSee;
import org.jalvirix.storage.StorableTypeAlternatives;
import org.jalvirix.storage.StorableValidateMandatoryInJson;
import org.jalvirix.storage.StorableValidateNotNull;
import org.jalvirix.storage.TypeRef;
import org.jalvirix.utils.reflection.CompiledType;

public class ReleaseInfoEntry<Content> implements Storable {
    /**
     * Precompiled generic types for the two content variants, so callers can pass
     * ReleaseInfoEntry<String> or ReleaseInfoEntry<LinkContent> to the storage layer without
     * rebuilding the type each time.
     */
    public final static CompiledType TYPE_STRING = CompiledType.create(new TypeRef<ReleaseInfoEntry<String>>() {
                                                 });
    public final static CompiledType TYPE_LINK   = CompiledType.create(new TypeRef<ReleaseInfoEntry<LinkContent>>() {
                                                 });
    /**
     * Must match the type field: for example, TEXT with a String or LINK with a LinkContent.
     */
    @StorableDoc("The content of the entry. The actual value and syntax of this property depends on the selected type.")
    @StorableSee(ReleaseInfoEntryType.class)
    @StorableTypeAlternatives({ String.class, LinkContent.class })
    @StorableValidateNotNull
    @StorableValidateMandatoryInJson
    private Content              content;

    /**
     * A null label and an empty label give different layouts, so empty is not the same as unset.
     */
    @StorableDoc("The label(left aligned text in the MultiConnect dropdown) of the entry. If null, the entry will span over the complete available width. If \"\", there will be no label, but the entry will only span the right column. ")
    @StorableExample("\"Description\"")
    private String               label;

    @StorableDoc("The type of the entry.")
    @StorableValidateNotNull
    @StorableValidateMandatoryInJson
    @StorableExample("\"TEXT\"")
    private ReleaseInfoEntryType type;

    public ReleaseInfoEntry() {
    }

    /**
     * Does not check that the content class fits the type, so a LINK entry given a String is
     * accepted here.
     */
    public ReleaseInfoEntry(ReleaseInfoEntryType type, Content content) {
        this.type = type;
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    public ReleaseInfoEntryType getType() {
        return type;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(ReleaseInfoEntryType type) {
        this.type = type;
    }

}

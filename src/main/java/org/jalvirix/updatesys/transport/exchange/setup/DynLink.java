/*
 * Maps a ".%"-prefixed key to a folder, which is either an absolute path or another link key. The
 * fluent key and folder methods return this so both can be set in one chain.
 */
package org.jalvirix.updatesys.transport.exchange.setup;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableExample;
import org.jalvirix.storage.StorableValidateCondition;

@StorableDoc("Dynamic Link to map a .%.. relative path to a local absolute path. Check the WIKI for predefined Dynamic Links and use them where possible.")

public class DynLink implements Storable {

    private String key;
    private String folder;

    @StorableExample("\".%ROOT\"")
    @StorableDoc("The key must start with .%!")
    @StorableValidateCondition(value = "{§regex:^\\\\.\\\\%\\\\S+$}", description = "Must start with .% followed by an id without whitespace")
    public String getKey() {
        return key;
    }

    public DynLink key(String key) {
        setKey(key);
        return this;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @StorableExample("\"c:/programfiles/myistallation\"")
    @StorableDoc("The folder can either be an absolute path, or start with another dynamic link key (e.g. a predefined one).")
    @StorableValidateCondition(value = "{§size:{§gt:0}}", description = "Absolute (c:/*) or Dynamic path (.%*)")
    public String getFolder() {
        return folder;
    }

    public DynLink folder(String folder) {
        setFolder(folder);
        return this;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

}

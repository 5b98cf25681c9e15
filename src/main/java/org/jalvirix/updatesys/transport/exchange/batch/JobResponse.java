/*
 * Carries one named job result as a JSON string and an id, and turns that string back into an
 * object on demand. The first restoreParameter call parses the JSON with BatchResponse's mapper.
 * Later calls return that cached object.
 */
package org.jalvirix.updatesys.transport.exchange.batch;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableAllowPrivateAccessModifier;
import org.jalvirix.storage.TypeRef;

public class JobResponse implements Storable {
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name + " " + this.json;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getJson() {
        return this.json;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Fluent form of setId that returns this, so the id can be set while the response is being
     * built.
     */
    public JobResponse id(final long id) {
        this.setId(id);
        return this;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setJson(final String json) {
        this.json = json;
    }

    private String  name;
    private String  json;
    private long    id;
    private Object  deserialized;

    @StorableAllowPrivateAccessModifier
    private JobResponse() {
    }

    /**
     * Returns null when there is no JSON. After the first parse, the type argument is ignored and
     * the cached object is returned whatever type is passed.
     */
    public <T> T restoreParameter(final TypeRef<T> type) {
        if (this.getJson() == null) {
            return null;
        }
        if (this.deserialized == null) {
            this.deserialized = BatchResponse.MAPPER.stringToObject(this.getJson(), type);
        }
        return (T) this.deserialized;
    }

    public JobResponse(final String name) {
        super();
        this.name = name;
    }

    public JobResponse(final String name, final Object parameter) {
        super();
        this.name = name;
        // Caching the original object lets restoreParameter return it without parsing the JSON
        // just produced from it.
        this.deserialized = parameter;
        this.json = BatchResponse.MAPPER.objectToString(parameter);
    }
}

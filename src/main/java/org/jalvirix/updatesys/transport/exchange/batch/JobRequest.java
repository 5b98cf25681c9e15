package org.jalvirix.updatesys.transport.exchange.batch;

import org.jalvirix.storage.Storable;

/**
 * One named job of a BatchRequest. A subclass adds the job's own parameters as properties.
 */
public class JobRequest implements Storable {
    private String name;

    public JobRequest() {
    }

    public JobRequest(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}

/*
 * Collects named job requests into a batch and turns the batch into a compact JSON byte array.
 * Jobs are added one at a time with add or replaced as a whole with setJobs. toByteArray
 * serializes the current list with a shared mapper that has pretty printing turned off.
 */
package org.jalvirix.updatesys.transport.exchange.batch;

import java.util.ArrayList;

import org.jalvirix.storage.CleanedJSonObject;
import org.jalvirix.storage.JSONMapper;
import org.jalvirix.storage.SimpleMapper;
import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableAllowProtectedAccessModifier;
import org.jalvirix.storage.TypeRef;
import org.jalvirix.utils.net.httpconnection.HTTPConnection;
import org.jalvirix.utils.net.httpconnection.HTTPProxy;

public class BatchRequest implements Storable {
    @Override
    public String toString() {
        // Joins the job names with commas, so jobs A and B give "BatchRequest.Methods:2: A,B". A
        // null list set through setJobs makes this throw.
        final StringBuilder ret = new StringBuilder();
        for (final JobRequest job : this.getJobs()) {
            if (ret.length() > 0) {
                ret.append(",");
            }
            ret.append(job.getName());
        }
        return "BatchRequest.Methods:" + this.jobs.size() + ": " + ret;
    }

    @StorableAllowProtectedAccessModifier
    protected BatchRequest() {
    }

    public static final TypeRef<BatchRequest> TYPE = new TypeRef<BatchRequest>(BatchRequest.class) {
    };
    private ArrayList<JobRequest> jobs = new ArrayList<JobRequest>();

    public static final JSONMapper MAPPER;

    static {
        final SimpleMapper mapper = new SimpleMapper();
        mapper.setPrettyPrintEnabled(false);
        MAPPER = mapper;
    }

    /**
     * Returns the live list, so changes made through it change the batch.
     */
    public ArrayList<JobRequest> getJobs() {
        return this.jobs;
    }

    public void setJobs(final ArrayList<JobRequest> jobs) {
        this.jobs = jobs;
    }

    /**
     * Returns the same job typed as its own subclass, so a caller can add it and keep using it in
     * one expression.
     */
    public <T extends JobRequest> T add(final T job) {
        this.jobs.add(job);
        return job;
    }

    public byte[] toByteArray() {
        try {
            // If building the cleaned map throws anything, the batch object itself is serialized
            // instead.
            return BatchRequest.MAPPER.objectToByteArray(new CleanedJSonObject(this).storableToMap());
        } catch (final Throwable e) {
            return BatchRequest.MAPPER.objectToByteArray(this);
        }
    }

    public void onConnected(final HTTPProxy proxy, final HTTPConnection connection) {
    }

}

package org.jalvirix.updatesys.transport.exchange.setup;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableSee;
import org.jalvirix.updatesys.client.UpdateClient;
import org.jalvirix.updatesys.transport.exchange.Revision;
import org.jalvirix.utils.JVMVersion;
import org.jalvirix.utils.os.CrossSystem;

/**
 * Runtime values a condition can test. The JVM path and version come from the running process when
 * constructed. Everything else stays null, or false for selftest, until set.
 */
public class ExecuteConditionMatcher implements Storable {

    /**
     * @return the step
     */
    public UpdateClient.Module getStep() {
        // The update step being run. It has no StorableDoc, unlike the other properties.
        return step;
    }

    /**
     * @param step
     *            the step to set
     */
    public void setStep(UpdateClient.Module step) {
        this.step = step;
    }

    @StorableDoc("If the process failed, the resulting exception will be available here")
    @StorableSee(ExceptionMatcher.class)
    private ExceptionMatcher             exception;
    @StorableDoc("Staging group")
    private String                       group;

    @StorableDoc("Java binary Path")
    private String                       jvmPath    = CrossSystem.getJavaBinary();

    @StorableDoc("Java version")
    private long                         jvmVersion = JVMVersion.get();

    @StorableDoc("Operating System")
    @StorableSee(CrossSystem.OperatingSystem.class)
    private CrossSystem.OperatingSystem  os;

    @StorableDoc("Operating System Family")
    @StorableSee(CrossSystem.OSFamily.class)
    private CrossSystem.OSFamily         osFamily;
    @StorableDoc("Installed Revision")
    private Revision                     revision;
    @StorableDoc("True if Connect runs on Self-Update/Self-Test mode")
    private boolean                      selftest;
    @StorableDoc("Target Revision")
    private Revision                     targetRevision;
    private UpdateClient.Module          step;

    public ExecuteConditionMatcher() {
    }

    /**
     * @return the exception
     */
    public ExceptionMatcher getException() {
        return exception;
    }

    /**
     * @return the group
     */
    public String getGroup() {
        return group;
    }

    /**
     * @return the jvmPath
     */
    public String getJvmPath() {
        return jvmPath;
    }

    /**
     * @return the jvmVersion
     */
    public long getJvmVersion() {
        return jvmVersion;
    }

    /**
     * @return the os
     */
    public CrossSystem.OperatingSystem getOs() {
        return os;
    }

    /**
     * @return the osFamily
     */
    public CrossSystem.OSFamily getOsFamily() {
        return osFamily;
    }

    /**
     * @return the revision
     */
    public Revision getRevision() {
        return revision;
    }

    /**
     * @return the targetRevision
     */
    public Revision getTargetRevision() {
        return targetRevision;
    }

    /**
     * @return the selftest
     */
    public boolean isSelftest() {
        return selftest;
    }

    /**
     * @param exception
     *            the exception to set
     */
    public void setException(final ExceptionMatcher exception) {
        this.exception = exception;
    }

    /**
     * @param group
     *            the group to set
     */
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * @param jvmPath
     *            the jvmPath to set
     */
    public void setJvmPath(String jvmPath) {
        this.jvmPath = jvmPath;
    }

    /**
     * @param jvmVersion
     *            the jvmVersion to set
     */
    public void setJvmVersion(long jvmVersion) {
        this.jvmVersion = jvmVersion;
    }

    /**
     * @param os
     *            the os to set
     */
    public void setOs(CrossSystem.OperatingSystem os) {
        this.os = os;
    }

    /**
     * @param osFamily
     *            the osFamily to set
     */
    public void setOsFamily(CrossSystem.OSFamily osFamily) {
        this.osFamily = osFamily;
    }

    /**
     * @param revision
     *            the revision to set
     */
    public void setRevision(Revision revision) {
        this.revision = revision;
    }

    /**
     * @param selftest
     *            the selftest to set
     */
    public void setSelftest(boolean selftest) {
        this.selftest = selftest;
    }

    /**
     * @param targetRevision
     *            the targetRevision to set
     */
    public void setTargetRevision(Revision targetRevision) {
        this.targetRevision = targetRevision;
    }

}

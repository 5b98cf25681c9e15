/*
 * Holds one repository's setup: update server endpoints, identity and signing key, display names,
 * paths to protect, check and dialog timing, hooks, locked processes and uninstall rules. Each
 * getter carries annotations from the storage package that attach documentation, examples,
 * validation rules and availability markers to its property, while the setters only assign fields.
 * Four of the TimeSpan getters (check interval, delay after 'later', connection warning timeout,
 * proxy silence) fill a default into their field when it is null, so after the first read the
 * field holds that default and later reads return it. No call order is required beyond that lazy
 * filling.
 */
package org.jalvirix.updatesys.transport.exchange.setup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvirix.remoteapi.annotations.AllowNonStorableObjects;
import org.jalvirix.storage.BuildsInfo;
import org.jalvirix.storage.FailLevel;
import org.jalvirix.storage.JSonStorage;
import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableAvailableSince;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableExample;
import org.jalvirix.storage.StorableHidden;
import org.jalvirix.storage.StorableValidateCondition;
import org.jalvirix.storage.StorableValidateNotNull;
import org.jalvirix.storage.StorableValidateTimeSpan;
import org.jalvirix.storage.TypeRef;
import org.jalvirix.txtresource.LocaleMap;
import org.jalvirix.updatesys.transport.exchange.UninstallInfo;
import org.jalvirix.updatesys.transport.exchange.signature.Signature;
import org.jalvirix.utils.duration.TimeSpan;

@AllowNonStorableObjects({ Date.class })
public class RepoStorable implements Storable {
    // Shared type token, built as an anonymous TypeRef subclass with the class passed explicitly;
    // reuse it rather than declaring new anonymous subclasses.
    public static final TypeRef<RepoStorable> TYPE = new TypeRef<RepoStorable>(RepoStorable.class) {
    };
    @StorableDoc("Hooks can be used to execute applications or scripts when a certain trigger matches.")
    @StorableAvailableSince("2022-06-27T17:42+0200")
    private List<CmdHook>                     hooks;

    public List<CmdHook> getHooks() {
        return this.hooks;
    }

    public void setHooks(List<CmdHook> hooks) {
        this.hooks = hooks;
    }

    // Defaults to true, so an object built with the no-argument constructor permits reinstall
    // until the setter clears it.
    private boolean userAllowedToReinstall = true;

    public void setUserAllowedToReinstall(boolean userAllowedToReinstall) {
        this.userAllowedToReinstall = userAllowedToReinstall;
    }

    public void setUserAllowedToUninstall(boolean userAllowedToUninstall) {
        this.userAllowedToUninstall = userAllowedToUninstall;
    }

    // Also defaults to true; it is declared after the setters, but Java runs field initializers at
    // construction, so the order of declarations does not change the default.
    private boolean userAllowedToUninstall = true;
    private BuildsInfo targetBuilds;

    @StorableAvailableSince(value = "2023-05-05T00:00+0200")
    @StorableDoc("If false, Reinstall buttons/menus will not be visible, even if uninstall rules are available. Uninstall requests from other origins like 'Offline Packages', 'Dynamic Server-managed Repositories',... are unaffected.")
    public boolean isUserAllowedToReinstall() {
        return userAllowedToReinstall;
    }

    @StorableAvailableSince(value = "2023-05-05T00:00+0200")
    @StorableDoc("If false, Uninstall buttons/menus will not be visible, even if uninstall rules are available. Uninstall requests from other origins like 'Offline Packages', 'Dynamic Server-managed Repositories',... are unaffected.")
    public boolean isUserAllowedToUninstall() {
        return userAllowedToUninstall;
    }

    // The not-null check here is marked at WARNING level, while getDisplayNames uses a plain
    // not-null check with no level given.
    @StorableAvailableSince(value = "2023-02-24T16:26+0200", level = FailLevel.INFO)
    @StorableDoc("Information about the target Clients this configuration should be used with. This information is used to create warnings or to avoid that unsupported or deprectaed features are used.")
    @StorableValidateNotNull(description = "It is recommended to set up a proper targetClients property.", level = FailLevel.WARNING)
    public BuildsInfo getTargetBuilds() {
        return targetBuilds;
    }

    public void setTargetBuilds(BuildsInfo clientInfo) {
        targetBuilds = clientInfo;
    }

    @StorableDoc("Reserved. Leave empty")
    @StorableHidden
    public String get_id() {
        return _id;
    }

    @StorableDoc("Reserved. Leave empty")
    @StorableHidden
    public String getAction() {
        return action;
    }

    @StorableDoc("How often shall Connect check this repository for updates.")
    @StorableExample("\"10m\"")
    @StorableValidateTimeSpan(max = "1W", min = "1m")
    public TimeSpan getCheckInterval() {
        // Lazy default: if the interval was never set, the first call stores TimeSpan.MINUTES_10
        // in the field and returns it. Calling setCheckInterval(null) later brings the default
        // back on the next read. The annotation bounds the value to between 1m and 1W.
        if (checkInterval == null) {
            checkInterval = TimeSpan.MINUTES_10;
        }
        return checkInterval;
    }

    @StorableDoc("How long shall Connect wait for a recheck if the user clicked 'Install later'")
    @StorableExample("\"1h\"")
    @StorableValidateTimeSpan(min = "1m", max = "1W")
    public TimeSpan getDelayAfterClickingLater() {
        // Same lazy pattern as getCheckInterval: a null field becomes TimeSpan.HOURS_1 on first
        // read, within the annotated 1m to 1W range.
        if (delayAfterClickingLater == null) {
            delayAfterClickingLater = TimeSpan.HOURS_1;
        }
        return delayAfterClickingLater;
    }

    @StorableDoc("The display name of the repository. Use this property instead of 'readableName'")
    @StorableExample("{\"en\":\"My Software\",\"de\":\"Meine Software\"}")
    @StorableValidateNotNull
    @StorableAvailableSince(value = "2020-06-24T00:00+0200", message = "Replaces 'readableName'.Use 'readableName' as well if you need to support older clients")
    public LocaleMap getDisplayNames() {
        // No default is filled in, so this returns null until setDisplayNames is called.
        return displayNames;
    }

    // Prints whether a sample path matches the pattern used in the doNotDeletePathes example. Here
    // it prints true: the leading '.' matches the dot, [/\\] matches the backslash, .* takes
    // "test\abc" and \.exe$ ends the match. It then prints the pattern serialized to JSON and that
    // result serialized again, showing each round of backslash escaping.
    public static void main(String[] args) {
        System.out.println(".%CONNECT\\test\\abc.exe".matches(".%CONNECT[/\\\\].*\\.exe$"));
        System.out.println(JSonStorage.serializeToJson(JSonStorage.serializeToJson(".%CONNECT[/\\\\].*\\.exe$")));
    }

    @StorableDoc("A list of paths regular expressions that cannot be removed, even if the server asks so. .% DynLinks can be used.")
    @StorableExample("[\".%CONNECT[/\\\\\\\\].*\\\\.exe$\"]")
    public ArrayList<String> getDoNotDeletePathes() {
        return doNotDeletePathes;
    }

    @StorableDoc("This property can be used to protect important paths. Protected paths cannot be modified, even if the server asks so.")
    public ArrayList<DoNotTouchPathEntry> getDoNotTouchPathes() {
        // Returns the stored list itself, or null when unset.
        return doNotTouchPathes;
    }

    @StorableDoc("If Connect could not reach the server for more than forceConnectionWarningDialogTimeout milliseconds, Connect will ask the user for a proper connection setup.")
    @StorableExample("\"7D\"")
    @StorableValidateTimeSpan(min = "1D", max = "1Y")
    public TimeSpan getForceConnectionWarningDialogTimeout() {
        // A null field becomes TimeSpan.WEEKS_1 on first read, which lies inside the annotated 1D
        // to 1Y range.
        if (forceConnectionWarningDialogTimeout == null) {
            forceConnectionWarningDialogTimeout = TimeSpan.WEEKS_1;
        }
        return forceConnectionWarningDialogTimeout;
    }

    @StorableDoc("The staging group. null for 'all others'. The group must  case sensitive match a group defined in the admintool or null.")
    @StorableExample("\"ALPHA\"")
    public String getGroup() {
        return group;
    }

    @StorableDoc("A absolute unique identifier accross all servers. By default this is <reponame>@<domain[0]>. The namespace is used to store all repository related information.")
    @StorableExample("\"MY_UNIQUE_REPO_ID\"")
    @StorableValidateCondition(value = "{\"§regex\":\"^\\\\S{2}\\\\S*\\\\S$\"}", description = "At least 3 characters, no whitespaces")
    public String getNamespace() {
        return namespace;
    }

    @StorableDoc("A list to define the Dynamic Paths linking. ")
    @StorableExample("[{}]")
    public List<DynLink> getPathLinks() {
        return pathLinks;
    }

    @StorableExample("[{}]")
    @StorableDoc("A list of proccesses that must be blocked on closed during installation")
    public List<ProcessReference> getProcesses() {
        return processes;
    }

    @StorableExample("1")
    @StorableDoc("A multiplicator used for aggregated progress calculation. If set to 2, the repository will get weighted 200%")
    public int getProgressMultiplicator() {
        return progressMultiplicator;
    }

    @StorableDoc("The repository public key in Base64 format")
    @StorableExample("\"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlb+iF7mLa2dYrTn/O2M2p3ofu+bhMFQiko39ilOeSOn9RKlEKiaN5U0rhCyyd0YVaf3dZIgdVvU+IXEO5cKuVNwkyODpXcUevCedBRewHHcGAXmYUB7m0GYs9zsdjoC6jshxQqvYDpdwFhBOMBebctAZeiVKjPISc2MZ5HZufZlbSPBeCxnE4+IalL+Z3tigAr0mvZau/upyUPu6wveaVYdSm219gkzQ2lCybPdvCsWR3lhFLgCQeVHUmOP8K7khEGRFsmbQvytQZpTVnY7FzjZ2dYU4xT6a2Vwfds2gMzoiOdbdIaQ7xqDvreWsFCCO7un2cUTB3f93UIsVaNd4xwIDAQAB\"")
    public String getPublicSignatureKey() {
        return publicSignatureKey;
    }

    @StorableExample("\"MY_REPO\"")
    @StorableDoc("The repository id.  - must match the server id.")
    @StorableValidateCondition(value = "{\"§regex\":\"^\\\\S{3,}$\"}", description = "At least 3 characters, no whitespaces")
    public String getRepoName() {
        return repoName;
    }

    @StorableDoc("The installation root. default: Connect installation directory. Can be ignored if you use only Dynamic Paths.")
    @StorableExample("null")
    public String getRootPath() {
        return rootPath;
    }

    @StorableDoc("Reserved for Dynamic Repos")
    @StorableHidden
    public Signature getSignature() {
        return signature;
    }

    @StorableDoc("Connect does not ask for a proxy for the given time after the user canceled the dialog")
    @StorableExample("\"1D\"")
    public TimeSpan getSilentTimeAfterCancelProxyDialog() {
        // Null becomes TimeSpan.HOURS_12 on first read; unlike the other lazily defaulted spans,
        // this getter has no range validation annotation.
        if (silentTimeAfterCancelProxyDialog == null) {
            silentTimeAfterCancelProxyDialog = TimeSpan.HOURS_12;
        }
        return silentTimeAfterCancelProxyDialog;
    }

    @StorableExample("\"003\"")
    @StorableDoc("Defines the order (alphabetic) of the repositories in the main table. By default, the repoName is used.")
    public String getSortOn() {
        return sortOn;
    }

    @StorableDoc("a ruleset that defines which actions have to be performed on uninstallation.")
    @StorableExample("{}")
    public UninstallInfo getUninstall() {
        return uninstall;
    }

    @StorableDoc("A list of the updateserver endpoint and its mirrors")
    @StorableExample("[\"https://update.example/jcgi/\"]")
    @StorableValidateCondition("{\"0\":{\"§regex\":\"^https?://.+$\"}}")
    public String[] getUpdateServers() {
        return updateServers;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCheckInterval(TimeSpan checkInterval) {
        this.checkInterval = checkInterval;
    }

    public void setDelayAfterClickingLater(TimeSpan delay) {
        delayAfterClickingLater = delay;
    }

    public void setDisplayNames(LocaleMap displayNames) {
        this.displayNames = displayNames;
    }

    public void setDoNotDeletePathes(ArrayList<String> doNotDeletePathes) {
        this.doNotDeletePathes = doNotDeletePathes;
    }

    public void setDoNotTouchPathes(ArrayList<DoNotTouchPathEntry> doNotTouchPathes) {
        this.doNotTouchPathes = doNotTouchPathes;
    }

    public void setForceConnectionWarningDialogTimeout(TimeSpan forceConnectionWarningDialogTimeout) {
        this.forceConnectionWarningDialogTimeout = forceConnectionWarningDialogTimeout;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setPathLinks(List<DynLink> pathLinks) {
        this.pathLinks = pathLinks;
    }

    public void setProcesses(List<ProcessReference> lockedApplicationsDuringInstallation) {
        processes = lockedApplicationsDuringInstallation;
    }

    public void setProgressMultiplicator(int progressMultiplicator) {
        this.progressMultiplicator = progressMultiplicator;
    }

    public void setPublicSignatureKey(String publicKey) {
        publicSignatureKey = publicKey;
    }

    public void setRepoName(String repoName) {
        this.repoName = repoName;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    public void setSilentTimeAfterCancelProxyDialog(TimeSpan silentTimeAfterCancelProxyDialog) {
        this.silentTimeAfterCancelProxyDialog = silentTimeAfterCancelProxyDialog;
    }

    public void setSortOn(String sortOn) {
        this.sortOn = sortOn;
    }

    public void setUninstall(UninstallInfo uninstall) {
        this.uninstall = uninstall;
    }

    public void setUpdateServers(String[] updateServers) {
        this.updateServers = updateServers;
    }

    // Only progressMultiplicator and the two user-permission booleans have initializers; the
    // TimeSpan defaults are applied lazily in their getters, and the other fields start null.
    private String                 repoName;
    private LocaleMap              displayNames;
    private TimeSpan               delayAfterClickingLater;
    private ArrayList<String>      doNotDeletePathes;
    private ArrayList<DoNotTouchPathEntry> doNotTouchPathes;
    private String[]          updateServers;
    private TimeSpan          checkInterval;
    private String            rootPath;
    private String            namespace;
    private List<ProcessReference> processes;
    private List<DynLink>     pathLinks;
    private String            publicSignatureKey;
    private TimeSpan          forceConnectionWarningDialogTimeout;
    private String            group;
    private Signature         signature;
    private String            sortOn;
    private TimeSpan          silentTimeAfterCancelProxyDialog;
    // Public, unlike the other fields, so it can be changed without set_id.
    public String             _id;
    private String            action;
    // Package-private rather than private, so code in the same package can set it directly; the
    // initializer gives a weight of 1.
    int                       progressMultiplicator                     = 1;
    private UninstallInfo         uninstall;
}

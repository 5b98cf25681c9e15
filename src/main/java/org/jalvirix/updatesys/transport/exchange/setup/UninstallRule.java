/*
 * Describes one uninstall rule: a base directory, include and exclude regular expressions, and
 * optional preconditions. The fluent dir(...) and exclude(...) methods delegate to their setters
 * and return this for chaining; include and conditions have only plain setters. Include starts as
 * a single ".*" pattern that matches every path, while exclude, dir and conditions start null.
 */
package org.jalvirix.updatesys.transport.exchange.setup;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableExample;
import org.jalvirix.storage.StorableLink;
import org.jalvirix.storage.StorableSee;

public class UninstallRule implements Storable {

    @StorableDoc("Execute only if the conditions resolve to true. The conditions are matched against an instance of ExecuteConditionMatcher. Alternativly, a match against a filepath is possible: {\"§file\":{\"§options\":{\"path\":\".%CONNECT\"},\"directory\":true}}")
    @StorableLink(labels = { "Matches against ExecuteConditionMatcher", "Supports FileLink" }, hrefs = { "https://projects.example/projects/connect-system-documentation/wiki/ExecuteConditionMatcher", "https://projects.example/projects/connect-system-documentation/wiki/FileLink" })
    @StorableSee(value = ExecuteConditionMatcher.class)
    private PreCondition[] conditions;

    private String dir;

    @StorableDoc("A relative path (Dynamic Links can be used) to the base directory of the rule.")
    @StorableExample("\".%INSTALL_ROOT\"")
    public String getDir() {
        return dir;
    }

    /**
     * Goes through setDir, so any logic added to the setter also applies when chaining.
     */
    public UninstallRule dir(String dir) {
        this.setDir(dir);
        return this;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    @StorableDoc("A list of regular expressions. If any expression matches a relative path (incl. Dynamic Links), the path will NOT get uninstalled - even if there is a matching include rule.")
    @StorableExample("[\"\\\\.\\\\%INSTALL_ROOT[/\\\\\\\\]config[/\\\\\\\\].*\"]")
    public String[] getExclude() {
        return exclude;
    }

    public UninstallRule exclude(String[] exclude) {
        this.setExclude(exclude);
        return this;
    }

    public void setExclude(String[] exclude) {
        this.exclude = exclude;
    }

    @StorableDoc("A list of regular expressions. Only relative paths (incl. Dynamic Links), that match at least one expression will get uninstalled. The default rule is .* and matches everything. Excludes are exceptions to includes, so if there is a matching include AND exclude rule, the file will NOT get removed")
    @StorableExample("[\".*\"]")
    public String[] getInclude() {
        return include;
    }

    public PreCondition[] getConditions() {
        return conditions;
    }

    public void setConditions(PreCondition[] conditions) {
        this.conditions = conditions;
    }

    /**
     * With this default every relative path, for example "config/a.txt", matches an include, so it
     * is removed unless an exclude pattern also matches.
     */
    private String[] include = new String[] { ".*" };

    /**
     * Null by default, so no path is excluded until patterns are set.
     */
    private String[] exclude;

    public void setInclude(String[] include) {
        this.include = include;
    }

}

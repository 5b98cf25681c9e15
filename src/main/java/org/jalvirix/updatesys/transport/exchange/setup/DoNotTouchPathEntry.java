/*
 * Holds one regular expression for relative paths that must not be changed during an install, plus
 * the action to take on a match. The expression is compiled on first use by _getPattern and then
 * reused. The action defaults to ERROR.
 */
package org.jalvirix.updatesys.transport.exchange.setup;

import java.util.regex.Pattern;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableExample;

@StorableDoc("A rule to ensure that files or folders to not get modified, even if the server requests a modification")
public class DoNotTouchPathEntry implements Storable {

    private String pattern;

    @StorableDoc("A regular expression that must match the relativ path of a file or folder")
    @StorableExample("\".%CONNECT[/\\\\\\\\].*\\\\.exe$\"")
    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    @StorableDoc("The action that should be performed on case of a match. ERROR (The installation stops and changes will get reverted) or SKIP(The installation will continue without the affected path)")
    @StorableExample("\"ERROR\"")
    public OnMatchAction getOnMatchAction() {
        // Treats a null action, for example after setOnMatchAction(null), as ERROR.
        if (onMatchAction == null) {
            return OnMatchAction.ERROR;
        }
        return onMatchAction;
    }

    public void setOnMatchAction(OnMatchAction onMatchAction) {
        this.onMatchAction = onMatchAction;
    }

    private OnMatchAction onMatchAction = OnMatchAction.ERROR;

    private Pattern       _pattern;

    /**
     * Compiles lazily and caches the result, so set the pattern before the first call. A null
     * pattern throws here. An invalid expression throws each time, because nothing is cached on
     * failure.
     */
    public Pattern _getPattern() {
        if (_pattern != null) {
            return _pattern;
        }
        _pattern = Pattern.compile(getPattern());
        return _pattern;
    }

}

/*
 * Holds the uninstall rules as one list-valued property, which the mappers reach through the
 * getter and setter.
 */
package org.jalvirix.updatesys.transport.exchange;

import java.util.ArrayList;

import org.jalvirix.storage.Storable;
import org.jalvirix.updatesys.transport.exchange.setup.UninstallRule;

public class UninstallInfo implements Storable {
    /**
     * Stays null until setRules is called, and the getter returns this same list object.
     */
    private ArrayList<UninstallRule> rules;

    public ArrayList<UninstallRule> getRules() {
        return rules;
    }

    public void setRules(ArrayList<UninstallRule> rules) {
        this.rules = rules;
    }
}

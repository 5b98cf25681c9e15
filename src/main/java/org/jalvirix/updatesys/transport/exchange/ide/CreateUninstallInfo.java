/*
 * Builds an UninstallInfo with a single rule for one directory and an include list of ".*". It
 * then prints the resulting JSON to standard output, so the text can be pasted into a
 * configuration file.
 */
package org.jalvirix.updatesys.transport.exchange.ide;

import java.util.ArrayList;

import org.jalvirix.storage.JSonStorage;
import org.jalvirix.updatesys.transport.exchange.UninstallInfo;
import org.jalvirix.updatesys.transport.exchange.setup.UninstallRule;

public class CreateUninstallInfo {
    public static void main(String[] args) {
        final UninstallInfo ui = new UninstallInfo();

        final UninstallRule rule = new UninstallRule();
        rule.setDir(".%XC2_SEMANTIC_DATA");
        rule.setInclude(new String[] {
                ".*"
        });
        final ArrayList<UninstallRule> rules = new ArrayList<UninstallRule>();
        rules.add(rule);
        ui.setRules(rules);
        System.out.println(JSonStorage.serializeToJson(ui));

    }
}

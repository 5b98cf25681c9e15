/*
 * Pairs a command to execute with the trigger that decides if and when it runs. Both fields are
 * plain properties filled by the storage layer, and only the trigger carries a validation rule.
 */
package org.jalvirix.updatesys.transport.exchange.setup;

import org.jalvirix.storage.Storable;
import org.jalvirix.storage.StorableAvailableSince;
import org.jalvirix.storage.StorableDoc;
import org.jalvirix.storage.StorableValidateCondition;
import org.jalvirix.storage.StorableValidationLogic;
import org.jalvirix.updatesys.transport.exchange.Exec;

@StorableAvailableSince("2022-06-27T17:42+0200")
@StorableDoc("Definition of a Command Hook. Command Hooks are defined in the cfg/repos/repo_*.json files and contain all information to excute an application or script on a given trigger.")
public class CmdHook implements Storable {

    public Exec getExecute() {
        return execute;
    }

    public CmdHookTrigger getTrigger() {
        return trigger;
    }

    public void setExecute(Exec execute) {
        this.execute = execute;
    }

    public void setTrigger(CmdHookTrigger trigger) {
        this.trigger = trigger;
    }

    /**
     * Has no validation of its own, unlike the trigger, so a hook without a command passes this
     * class's checks.
     */
    private Exec           execute;

    @StorableDoc("The trigger defines if and when the hook will get executed")
    @StorableValidateCondition(value = "{§eq:null}", logic = StorableValidationLogic.FAIL_ON_MATCH, description = "You musst define a trigger!")
    private CmdHookTrigger trigger;

}

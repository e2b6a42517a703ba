package com.fenletra.netbank.feature.accountsmgr.inject;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.savings.goaltracker.ui.edit.view.EditDeleteGoalFragment;

/**
 * Takes no dependencies. Each call asks the module, which constructs a new fragment.
 */
public final class AccountSettingModule_ProvidesEditDeleteGoalDialogsFactory implements d_2<EditDeleteGoalFragment> {
    private final AccountSettingModule module;

    @Override
    public EditDeleteGoalFragment get() {
        return providesEditDeleteGoalDialogs(module);
    }

    public AccountSettingModule_ProvidesEditDeleteGoalDialogsFactory(AccountSettingModule module) {
        this.module = module;
    }

    public static AccountSettingModule_ProvidesEditDeleteGoalDialogsFactory create(AccountSettingModule module) {
        return new AccountSettingModule_ProvidesEditDeleteGoalDialogsFactory(module);
    }

    /**
     * Static form so callers can obtain the fragment without building a factory instance.
     */
    public static EditDeleteGoalFragment providesEditDeleteGoalDialogs(AccountSettingModule instance) {
        return g_2.f(instance.providesEditDeleteGoalDialogs());
    }
}

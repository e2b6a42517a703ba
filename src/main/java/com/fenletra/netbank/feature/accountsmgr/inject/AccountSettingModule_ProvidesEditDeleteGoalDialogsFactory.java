/*
 * Dagger factory for the goal edit/delete fragment. get() delegates to the module's
 * providesEditDeleteGoalDialogs through a static helper that rejects a null result. The only
 * dependency is the module, and no caching happens here, so each get() yields a fresh fragment.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.goaltracker.ui.edit.view.EditDeleteGoalFragment;

public final class AccountSettingModule_ProvidesEditDeleteGoalDialogsFactory implements Factory<EditDeleteGoalFragment> {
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

    public static EditDeleteGoalFragment providesEditDeleteGoalDialogs(AccountSettingModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesEditDeleteGoalDialogs());
    }
}

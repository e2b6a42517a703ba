/*
 * Factory returning the constant true from KeyModule.provide for the update view model's key set
 * entry.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import dagger.internal.Factory;

public final class AppProfileAccountsUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AppProfileAccountsUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AppProfileAccountsUpdateViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Lazily holds the one stateless instance that every create call returns, created when create
     * is first used.
     */
    private static final class InstanceHolder {
        static final AppProfileAccountsUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppProfileAccountsUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

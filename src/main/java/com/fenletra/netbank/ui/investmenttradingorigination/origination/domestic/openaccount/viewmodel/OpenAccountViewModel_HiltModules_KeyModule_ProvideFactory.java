/*
 * Supplies the key set entry for the open account view model as a boxed Boolean, which
 * KeyModule.provide makes true. One shared instance sits in a holder class that is loaded, and so
 * built, on the first create call.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel;

import dagger.internal.Factory;

public final class OpenAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        static final OpenAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenAccountViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static OpenAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OpenAccountViewModel_HiltModules.KeyModule.provide();
    }
}

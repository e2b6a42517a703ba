/*
 * Serves the awareness view model's key-set entry through one shared Dagger factory. get boxes the
 * boolean that KeyModule.provide returns, which is always true.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;

public final class CreditLostStolenAwarenessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CreditLostStolenAwarenessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CreditLostStolenAwarenessViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is created once, on the first create call, with thread safety coming
     * from class initialization.
     */
    private static final class InstanceHolder {
        static final CreditLostStolenAwarenessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLostStolenAwarenessViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Wraps KeyModule.provide for the credit card result view model in one shared Dagger factory,
 * where get and the static provide both delegate to that call.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;

public final class CreditCardResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CreditCardResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CreditCardResultViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Lazy holder that builds the single instance on the first create call, once, under JVM
     * class-initialization locking.
     */
    private static final class InstanceHolder {
        static final CreditCardResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardResultViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

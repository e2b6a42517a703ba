/*
 * Exposes the key-set binding as a factory. There is one shared instance, built lazily in a holder
 * class, and its get() boxes the value from KeyModule.provide().
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel;

import dagger.internal.Factory;

public final class CloseAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Always yields Boolean.TRUE, because KeyModule.provide() returns the constant true.
     */
    @Override
    public Boolean get() {
        return provide();
    }

    public static CloseAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CloseAccountConfirmationViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final CloseAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

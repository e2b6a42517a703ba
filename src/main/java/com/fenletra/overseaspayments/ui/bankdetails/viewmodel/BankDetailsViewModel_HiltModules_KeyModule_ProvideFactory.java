/*
 * Hands KeyModule's constant true to Dagger through a single shared factory that create returns on
 * every call.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

import dagger.internal.Factory;

public final class BankDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The JVM initializes this holder on first access, so INSTANCE is built lazily and exactly
     * once without explicit locking.
     */
    private static final class InstanceHolder {
        static final BankDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static BankDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BankDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}

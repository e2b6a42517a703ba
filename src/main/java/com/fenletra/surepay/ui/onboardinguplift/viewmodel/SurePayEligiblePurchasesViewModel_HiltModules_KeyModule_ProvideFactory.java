/*
 * Dagger factory for KeyModule's key-set entry: get boxes the boolean from KeyModule.provide, and
 * create returns one shared instance.
 */
package com.fenletra.surepay.ui.onboardinguplift.viewmodel;

import dagger.internal.Factory;

public final class SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder class is initialized on first access, so the shared instance is
        // created once without locking.
        return SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_ProvideFactory_InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates to KeyModule, so the value has a single definition.
        return SurePayEligiblePurchasesViewModel_HiltModules.KeyModule.provide();
    }

    private static final class SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_ProvideFactory_InstanceHolder {
        private static final SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Dagger factory for BpayEmailViewModel's key-set entry. Its get returns KeyModule.provide's
 * constant true boxed as a Boolean, and create hands out a single shared instance.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

/**
 * ViewModelKey Provider Factory for {@link BpayEmailViewModel}.
 */
public final class BpayEmailViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BpayEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BpayEmailViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is created lazily on the first create call. Class initialisation runs once, so
     * every caller gets the same object.
     */
    private static final class InstanceHolder {
        static final BpayEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new BpayEmailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Dagger factory for the KeyModule map entry: create returns one shared instance, and get boxes
 * KeyModule.provide's result, which is always true.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel;

import dagger.internal.Factory;

public final class MerchantFacilityHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        /**
         * JVM class initialization builds this instance on first access to InstanceHolder, making
         * the singleton lazy and thread-safe without locking.
         */
        static final MerchantFacilityHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantFacilityHomeViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static MerchantFacilityHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MerchantFacilityHomeViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}

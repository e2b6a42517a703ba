/*
 * Dagger factory for the outlet KeyModule map entry: create hands back one shared instance, and
 * get boxes KeyModule.provide's result, which is always true.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel;

import dagger.internal.Factory;

public final class MerchantFacilityOutletDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        /**
         * Created by JVM class initialization on first access to InstanceHolder, so the singleton
         * is built lazily and thread-safely without locking.
         */
        static final MerchantFacilityOutletDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantFacilityOutletDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static MerchantFacilityOutletDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MerchantFacilityOutletDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}

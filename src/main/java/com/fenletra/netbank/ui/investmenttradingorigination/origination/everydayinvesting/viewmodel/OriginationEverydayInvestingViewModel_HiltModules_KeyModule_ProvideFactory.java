/*
 * Dagger factory for KeyModule's map value. It holds one shared instance, and each get() boxes the
 * result of KeyModule.provide().
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

import dagger.internal.Factory;

public final class OriginationEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        /**
         * The holder class is loaded on the first call to create(), so the single instance is
         * built lazily with no explicit locking.
         */
        static final OriginationEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OriginationEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE rather than a new object.
        return Boolean.valueOf(provide());
    }

    public static OriginationEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates directly, so the value always matches the module's method.
     */
    public static boolean provide() {
        return OriginationEverydayInvestingViewModel_HiltModules.KeyModule.provide();
    }
}

/*
 * Supplies the trading eligibility view model's key set entry, boxing the true that
 * KeyModule.provide returns. create hands out one shared instance, built by its holder class on
 * first use.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel;

import dagger.internal.Factory;

public final class TradingEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        static final TradingEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradingEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static TradingEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TradingEligibilityViewModel_HiltModules.KeyModule.provide();
    }
}

package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel;

import dagger.internal.Factory;

/**
 * Wraps KeyModule.provide as a Factory of Boolean, and get boxes the constant true that it
 * returns. create always hands back the single instance kept in the nested holder class, which is
 * loaded on the first create call, so that instance is built lazily and exactly once.
 */
public final class InvestTradingOriginationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static InvestTradingOriginationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InvestTradingOriginationViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final InvestTradingOriginationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestTradingOriginationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

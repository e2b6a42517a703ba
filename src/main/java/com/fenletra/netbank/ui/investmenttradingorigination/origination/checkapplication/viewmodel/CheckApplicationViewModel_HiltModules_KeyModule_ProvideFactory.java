/*
 * Supplies KeyModule's constant true: get and provide both delegate to the module method, and
 * create returns one shared instance.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel;

import dagger.internal.Factory;

public final class CheckApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CheckApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CheckApplicationViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes INSTANCE once, when create first touches this holder class.
     */
    private static final class InstanceHolder {
        static final CheckApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

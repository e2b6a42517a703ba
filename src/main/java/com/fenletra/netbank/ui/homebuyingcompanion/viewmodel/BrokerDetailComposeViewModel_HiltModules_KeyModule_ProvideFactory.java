/*
 * Dagger factory for the key-set entry: get and the static provide both delegate to
 * KeyModule.provide, with get boxing the result to Boolean. create returns a single shared
 * instance kept in a holder class that the JVM loads on first use.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class BrokerDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return BrokerDetailComposeViewModel_HiltModules.KeyModule.provide();
    }

    public static BrokerDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BrokerDetailComposeViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final BrokerDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

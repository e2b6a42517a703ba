/*
 * Dagger factory for the key-set marker: get returns KeyModule.provide boxed as Boolean, the
 * static provide calls it directly, and create returns one shared instance kept in a lazily loaded
 * holder.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class BuyAHomeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return BuyAHomeMainViewModel_HiltModules.KeyModule.provide();
    }

    public static BuyAHomeMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BuyAHomeMainViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final BuyAHomeMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyAHomeMainViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

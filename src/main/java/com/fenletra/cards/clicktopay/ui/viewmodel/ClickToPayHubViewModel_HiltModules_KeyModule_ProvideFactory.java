/*
 * Supplies the key-set entry for ClickToPayHubViewModel as a boxed Boolean, and get and provide
 * both return the true from KeyModule.provide. create always hands out one shared instance, held
 * in a nested class so it is built on first use.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;

public final class ClickToPayHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ClickToPayHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ClickToPayHubViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ClickToPayHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClickToPayHubViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

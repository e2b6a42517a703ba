/*
 * Dagger factory for the personalisation key-set entry: get and the static provide both return
 * KeyModule.provide's value, with get boxing it to Boolean. create always returns the single
 * instance held by a nested class that is loaded on first access.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class HomeBuyingHubPersonalisationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return HomeBuyingHubPersonalisationViewModel_HiltModules.KeyModule.provide();
    }

    public static HomeBuyingHubPersonalisationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HomeBuyingHubPersonalisationViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final HomeBuyingHubPersonalisationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBuyingHubPersonalisationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

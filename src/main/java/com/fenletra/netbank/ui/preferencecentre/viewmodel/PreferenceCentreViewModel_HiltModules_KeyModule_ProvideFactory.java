/*
 * Supplies the KeyModule entry as a Factory<Boolean>. create() returns one shared instance, and
 * get() and provide() both return KeyModule.provide(), which is true.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel;

import dagger.internal.Factory;

public final class PreferenceCentreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static PreferenceCentreViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PreferenceCentreViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PreferenceCentreViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {

        /**
         * Initialised on first access to InstanceHolder, so class initialisation creates the
         * single instance without explicit locking.
         */
        static final PreferenceCentreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferenceCentreViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

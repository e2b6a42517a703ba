/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so get always yields true. create returns one
 * shared instance held in a nested holder class, which the JVM initializes on the holder's first
 * use.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view;

import dagger.internal.Factory;

public final class BeginInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static BeginInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BeginInfoViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final BeginInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeginInfoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Exposes KeyModule.provide as a boxed Boolean through Dagger's Factory interface. It hands out
 * one shared instance, which the nested holder class builds lazily on the first create call.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

import dagger.internal.Factory;

public final class QrEligibleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static QrEligibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return QrEligibleViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * JVM class initialization runs once, on first access, so INSTANCE is created a single time
     * without any explicit locking.
     */
    private static final class InstanceHolder {
        static final QrEligibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrEligibleViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

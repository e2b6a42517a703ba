/*
 * Exposes KeyModule.provide through Dagger's Factory interface as a boxed Boolean. One shared
 * instance serves every create call; the nested holder class builds it lazily when it is first
 * used.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

import dagger.internal.Factory;

public final class QrCardlessEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static QrCardlessEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return QrCardlessEntryViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes a nested class once, on first access, so INSTANCE is built a single time
     * without explicit locking.
     */
    private static final class InstanceHolder {
        static final QrCardlessEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCardlessEntryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

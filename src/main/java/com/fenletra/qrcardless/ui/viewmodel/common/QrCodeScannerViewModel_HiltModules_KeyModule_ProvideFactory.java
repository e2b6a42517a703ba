/*
 * Exposes KeyModule.provide as a boxed Boolean through Dagger's Factory interface. create always
 * returns one shared instance, which the nested holder class builds lazily on first use.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

import dagger.internal.Factory;

public final class QrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static QrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return QrCodeScannerViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes a class once, on first access, so INSTANCE is created a single time
     * without explicit synchronization.
     */
    private static final class InstanceHolder {
        static final QrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Supplies KeyModule's key-set value through one shared, stateless Factory<Boolean>, whose get()
 * boxes the constant true from KeyModule.provide().
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import dagger.internal.Factory;

public final class DocumentScanSoftFailViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DocumentScanSoftFailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DocumentScanSoftFailViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class delays building the single instance until create() first runs, and class
     * initialization keeps that step thread-safe.
     */
    private static final class InstanceHolder {
        static final DocumentScanSoftFailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentScanSoftFailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

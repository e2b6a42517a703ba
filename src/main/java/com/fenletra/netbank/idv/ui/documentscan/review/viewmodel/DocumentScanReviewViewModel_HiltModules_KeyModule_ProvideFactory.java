/*
 * Supplies KeyModule's key-set value as a single stateless Factory<Boolean>, whose get() boxes the
 * constant true returned by KeyModule.provide().
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import dagger.internal.Factory;

public final class DocumentScanReviewViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DocumentScanReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DocumentScanReviewViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class delays creating the single instance until create() first runs, and class
     * initialization makes that step thread-safe.
     */
    private static final class InstanceHolder {
        static final DocumentScanReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentScanReviewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

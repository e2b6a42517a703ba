package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor prevents instances.
 */
public final class DocumentScanReviewViewModel_HiltModules {
    private DocumentScanReviewViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps DocumentScanReviewViewModel into the map of ViewModel bindings.
         */
        public abstract ViewModel binds(DocumentScanReviewViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; only the presence of the key matters.
         */
        public static boolean provide() {
            return true;
        }
    }
}

package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; cannot be instantiated.
 */
public final class DocumentScanSoftFailViewModel_HiltModules {
    private DocumentScanSoftFailViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps DocumentScanSoftFailViewModel into the map of ViewModel bindings.
         */
        public abstract ViewModel binds(DocumentScanSoftFailViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; only the key's presence is meaningful.
         */
        public static boolean provide() {
            return true;
        }
    }
}

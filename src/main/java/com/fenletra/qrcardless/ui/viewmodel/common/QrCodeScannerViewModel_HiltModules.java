package com.fenletra.qrcardless.ui.viewmodel.common;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that put QrCodeScannerViewModel into the view model key set and map.
 */
public final class QrCodeScannerViewModel_HiltModules {

    private QrCodeScannerViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Constant true; only the key's presence matters.
         */
        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(QrCodeScannerViewModel viewModel);
    }
}

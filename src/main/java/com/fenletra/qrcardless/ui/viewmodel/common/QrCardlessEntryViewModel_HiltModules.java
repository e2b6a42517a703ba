package com.fenletra.qrcardless.ui.viewmodel.common;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt key and binds modules that register QrCardlessEntryViewModel in the view model
 * map.
 */
public final class QrCardlessEntryViewModel_HiltModules {

    private QrCardlessEntryViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * The returned true marks the class as present in the key set; the value itself is never
         * read here.
         */
        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(QrCardlessEntryViewModel viewModel);
    }
}

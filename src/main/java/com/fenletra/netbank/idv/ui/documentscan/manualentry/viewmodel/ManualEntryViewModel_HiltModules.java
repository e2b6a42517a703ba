package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class ManualEntryViewModel_HiltModules {
    private ManualEntryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes ManualEntryViewModel under the ViewModel type for the multibinding map.
         */
        public abstract ViewModel binds(ManualEntryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the value only marks this view model's key as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

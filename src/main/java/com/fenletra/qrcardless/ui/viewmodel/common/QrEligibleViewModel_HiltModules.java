package com.fenletra.qrcardless.ui.viewmodel.common;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register QrEligibleViewModel.
 */
public final class QrEligibleViewModel_HiltModules {

    private QrEligibleViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Always true; only the key's presence is used.
         */
        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(QrEligibleViewModel viewModel);
    }
}

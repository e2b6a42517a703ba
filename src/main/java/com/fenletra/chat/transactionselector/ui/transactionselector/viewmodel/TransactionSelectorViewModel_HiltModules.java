package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the selector view model's binding and key modules.
 */
public final class TransactionSelectorViewModel_HiltModules {
    private TransactionSelectorViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the selector view model as a ViewModel.
         */
        public abstract ViewModel binds(TransactionSelectorViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Always true; marks the key as present.
            return true;
        }
    }
}

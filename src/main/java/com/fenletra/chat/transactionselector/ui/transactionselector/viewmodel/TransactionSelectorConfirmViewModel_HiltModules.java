package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of the confirm view model; the private constructor blocks
 * instances.
 */
public final class TransactionSelectorConfirmViewModel_HiltModules {
    private TransactionSelectorConfirmViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the view model under the ViewModel type in the multibinding map.
         */
        public abstract ViewModel binds(TransactionSelectorConfirmViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}

package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of the uplift view model.
 */
public final class TransactionSelectorUpliftViewModel_HiltModules {
    private TransactionSelectorUpliftViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the uplift view model under the ViewModel type.
         */
        public abstract ViewModel binds(TransactionSelectorUpliftViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; a presence marker for the map key.
         */
        public static boolean provide() {
            return true;
        }
    }
}

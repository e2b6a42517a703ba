package com.fenletra.universalsearch.ui.transaction.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Only holds nested modules, so the constructor is private.
 */
public final class TransactionSearchViewModel_HiltModules {
    private TransactionSearchViewModel_HiltModules() {
    }

    /**
     * Provides the key entry marking TransactionSearchViewModel as available.
     */
    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // The value is fixed; only the presence of the entry counts.
            return true;
        }
    }

    /**
     * Binds TransactionSearchViewModel as a ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract, so no body; a binding only declares the type.
         */
        public abstract ViewModel binds(TransactionSearchViewModel vm);
    }
}

package com.fenletra.transactions.details.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two nested modules that register TransactionDetailsViewModel, one for the binding and
 * one for its key.
 */
public final class TransactionDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the concrete view model as the base ViewModel type.
         */
        public abstract ViewModel binds(TransactionDetailsViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns a constant true. It carries no data and works only as a marker value.
         */
        public static boolean provide() {
            return true;
        }
    }

    private TransactionDetailsViewModel_HiltModules() {
    }
}

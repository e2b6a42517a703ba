package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of AccountOpeningViewModel as a ViewModel and the key that marks it for Hilt.
 */
public final class AccountOpeningViewModel_HiltModules {
    private AccountOpeningViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds( AccountOpeningViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always true; the provided value only marks the class as present in the key map.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}

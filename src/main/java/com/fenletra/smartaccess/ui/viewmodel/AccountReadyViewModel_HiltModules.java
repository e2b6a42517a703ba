package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AccountReadyViewModel_HiltModules {
    private AccountReadyViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Hilt uses this binding to expose AccountReadyViewModel under the ViewModel type.
         */
        public abstract ViewModel binds(AccountReadyViewModel viewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true. The class key carries the meaning, not this value.
         */
        public static boolean provide() {
            return true;
        }
    }
}

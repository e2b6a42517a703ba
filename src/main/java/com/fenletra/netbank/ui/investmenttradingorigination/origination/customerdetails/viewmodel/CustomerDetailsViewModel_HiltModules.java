package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that bind CustomerDetailsViewModel as a ViewModel and mark its key; never
 * instantiated.
 */
public final class CustomerDetailsViewModel_HiltModules {
    private CustomerDetailsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract, so it declares the binding and is never called in the shown code.
         */
        public abstract ViewModel binds(CustomerDetailsViewModel vm);
    }

    public final static class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the value only marks the view model's key as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that bind InvestTradingOriginationViewModel as a ViewModel and mark its key;
 * never instantiated.
 */
public final class InvestTradingOriginationViewModel_HiltModules {
    private InvestTradingOriginationViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InvestTradingOriginationViewModel vm);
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

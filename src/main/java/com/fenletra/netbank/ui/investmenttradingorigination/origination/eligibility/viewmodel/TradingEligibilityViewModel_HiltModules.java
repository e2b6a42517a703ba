package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding that puts the view model in the view model map and the key that marks it
 * present.
 */
public final class TradingEligibilityViewModel_HiltModules {
    private TradingEligibilityViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model as a ViewModel under its class key.
         */
        public abstract ViewModel binds(TradingEligibilityViewModel tradingEligibilityViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; only the presence of this entry matters, not its value.
         */
        public static boolean provide() {
            return true;
        }
    }
}

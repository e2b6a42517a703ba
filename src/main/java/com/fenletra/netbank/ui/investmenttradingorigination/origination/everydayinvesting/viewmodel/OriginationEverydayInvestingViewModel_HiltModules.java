package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OriginationEverydayInvestingViewModel_HiltModules {

    /**
     * Binds the view model under the ViewModel type, so the view model factory can look it up.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OriginationEverydayInvestingViewModel originationEverydayInvestingViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * This constant true value serves only as the entry for this view model's key in the map.
         */
        public static boolean provide() {
            return true;
        }
    }

    private OriginationEverydayInvestingViewModel_HiltModules() {
    }
}

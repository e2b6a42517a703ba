package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding module and the key module that register SearchStatesViewModel.
 */
public final class SearchStatesViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes SearchStatesViewModel as a plain ViewModel so it can be looked up by key.
         */
        public abstract ViewModel binds(SearchStatesViewModel searchStatesViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the value only marks the key as present.
         */
        public static boolean provide() {
            return true;
        }
    }

    private SearchStatesViewModel_HiltModules() {
    }
}

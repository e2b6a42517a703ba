package com.fenletra.surepay.ui.onboardinguplift.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds only nested modules; the private constructor stops any instance being made.
 */
public final class SurePayEligiblePurchasesViewModel_HiltModules {
    private SurePayEligiblePurchasesViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds this view model as a ViewModel so it can be looked up by its class key.
         */
        public abstract ViewModel binds(SurePayEligiblePurchasesViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Marks that a binding exists for this view model's key; it always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }
}

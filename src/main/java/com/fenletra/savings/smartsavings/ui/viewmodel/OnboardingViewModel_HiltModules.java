package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the module pair for OnboardingViewModel and cannot be instantiated.
 */
public final class OnboardingViewModel_HiltModules {
    private OnboardingViewModel_HiltModules() {
    }

    abstract public static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding that exposes OnboardingViewModel as a ViewModel.
         */
        abstract public ViewModel binds(OnboardingViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true, because the entry only marks that the view model is present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

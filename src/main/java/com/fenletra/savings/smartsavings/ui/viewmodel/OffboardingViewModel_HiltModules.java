package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the module pair for OffboardingViewModel and cannot be instantiated.
 */
public final class OffboardingViewModel_HiltModules {
    private OffboardingViewModel_HiltModules() {
    }

    abstract public static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding that exposes OffboardingViewModel as a ViewModel.
         */
        abstract public ViewModel binds(OffboardingViewModel vm);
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

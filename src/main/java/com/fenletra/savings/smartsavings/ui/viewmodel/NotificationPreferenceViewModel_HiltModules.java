package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the module pair for NotificationPreferenceViewModel and cannot be instantiated.
 */
public final class NotificationPreferenceViewModel_HiltModules {
    private NotificationPreferenceViewModel_HiltModules() {
    }

    abstract public static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding that exposes this view model as a ViewModel.
         */
        abstract public ViewModel binds(NotificationPreferenceViewModel vm);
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

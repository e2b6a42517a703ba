package com.fenletra.profile.ui.contactdetails;

import androidx.lifecycle.ViewModel;

/**
 * Hilt Module for {@link EmailAddressViewModel}.
 */
public final class EmailAddressViewModel_HiltModules {
    private EmailAddressViewModel_HiltModules() {
    }

    /**
     * Exposes the view model as a plain ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(EmailAddressViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; only marks the key as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

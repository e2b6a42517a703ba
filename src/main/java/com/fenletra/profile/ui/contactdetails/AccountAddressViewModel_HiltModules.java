package com.fenletra.profile.ui.contactdetails;

import androidx.lifecycle.ViewModel;

/**
 * Hilt Module for {@link AccountAddressViewModel}.
 */
public final class AccountAddressViewModel_HiltModules {
    private AccountAddressViewModel_HiltModules() {
    }

    /**
     * Abstract binding that exposes the view model as a plain ViewModel for the map lookup.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountAddressViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the value only marks that a key entry exists.
         */
        public static boolean provide() {
            return true;
        }
    }
}

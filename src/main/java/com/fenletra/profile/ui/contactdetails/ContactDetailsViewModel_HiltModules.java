package com.fenletra.profile.ui.contactdetails;

import androidx.lifecycle.ViewModel;

/**
 * Hilt Module for {@link ContactDetailsViewModel}.
 */
public final class ContactDetailsViewModel_HiltModules {
    private ContactDetailsViewModel_HiltModules() {
    }

    /**
     * Exposes the view model as a plain ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ContactDetailsViewModel vm);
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

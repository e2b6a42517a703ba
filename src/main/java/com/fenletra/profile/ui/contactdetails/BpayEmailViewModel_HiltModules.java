package com.fenletra.profile.ui.contactdetails;

import androidx.lifecycle.ViewModel;

/**
 * Hilt Module for {@link BpayEmailViewModel}.
 */
public final class BpayEmailViewModel_HiltModules {
    private BpayEmailViewModel_HiltModules() {
    }

    /**
     * Exposes the view model as a plain ViewModel for the map lookup.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BpayEmailViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the value only marks that the key is present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

package com.fenletra.netbank.ui.preferencecentre.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PreferenceCentreViewModel_HiltModules {

    private PreferenceCentreViewModel_HiltModules() {
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        /**
         * Exposes the concrete view model under the ViewModel type so it can be looked up by its
         * class key.
         */
        public abstract ViewModel binds(PreferenceCentreViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        @SuppressWarnings("rawtypes")
        public static boolean provide() {
            // Always returns true, so the entry carries no per-call information.
            return true;
        }
    }
}

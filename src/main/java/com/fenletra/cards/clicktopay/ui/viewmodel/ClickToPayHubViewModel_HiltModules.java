package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two binding modules; the private constructor keeps it from being instantiated.
 */
public final class ClickToPayHubViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the hub view model as a ViewModel so it can be looked up by its class key.
         */
        public abstract ViewModel binds(ClickToPayHubViewModel clickToPayHubViewModel);
    }

    private ClickToPayHubViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; only the presence of the entry matters, not its value.
         */
        public static boolean provide() {
            return true;
        }
    }
}

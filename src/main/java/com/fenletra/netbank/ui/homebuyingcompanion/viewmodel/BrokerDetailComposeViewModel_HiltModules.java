package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BrokerDetailComposeViewModel_HiltModules {

    /**
     * Only the abstract binding method matters; the private constructor keeps the module from
     * being instantiated.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(BrokerDetailComposeViewModel brokerDetailComposeViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the boolean only marks the view model's key as present.
         */
        public static boolean provide() {
            return true;
        }
    }

    private BrokerDetailComposeViewModel_HiltModules() {
    }
}

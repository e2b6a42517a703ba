package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules that register DeleteTokenViewModel.
 */
public final class DeleteTokenViewModel_HiltModules {
    private DeleteTokenViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes DeleteTokenViewModel as a ViewModel so that it can be looked up by its class
         * key.
         */
        public abstract ViewModel binds(DeleteTokenViewModel deleteTokenViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * A constant true marks this view model as present in the key set.
         */
        public static boolean provide() {
            return true;
        }
    }
}

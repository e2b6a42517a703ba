package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind and key modules for CreditLostStolenAwarenessViewModel; the private constructor
 * stops instances.
 */
public final class CreditLostStolenAwarenessViewModel_HiltModules {
    private CreditLostStolenAwarenessViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the view model as a plain ViewModel so it can sit in a map of view models.
         */
        public abstract ViewModel binds(CreditLostStolenAwarenessViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the flag only marks the view model's key as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

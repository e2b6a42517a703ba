package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the module pair for InfoViewModel. The private constructor means this class is never
 * instantiated.
 */
public final class InfoViewModel_HiltModules {
    private InfoViewModel_HiltModules() {
    }

    abstract public static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding that exposes InfoViewModel as a ViewModel. It has no body to run.
         */
        abstract public ViewModel binds(InfoViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true. The value only records that InfoViewModel is present.
         */
        public static boolean provide() {
            return true;
        }
    }
}

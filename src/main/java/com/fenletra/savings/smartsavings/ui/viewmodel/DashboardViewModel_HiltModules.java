package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds DashboardViewModel into the ViewModel map and supplies its key.
 */
public final class DashboardViewModel_HiltModules {
    private DashboardViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds( DashboardViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always true; only the presence of the entry matters.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}

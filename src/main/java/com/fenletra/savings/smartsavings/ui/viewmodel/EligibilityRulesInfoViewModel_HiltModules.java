package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds EligibilityRulesInfoViewModel into the ViewModel map and supplies its key for Hilt.
 */
public final class EligibilityRulesInfoViewModel_HiltModules {
    private EligibilityRulesInfoViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds( EligibilityRulesInfoViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always true; the entry only marks the class as present in the key map.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}

package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds EditSavingStyleViewModel into the ViewModel map and supplies its key.
 */
public final class EditSavingStyleViewModel_HiltModules {
    private EditSavingStyleViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds( EditSavingStyleViewModel vm);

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

package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds EditMaxTransferViewModel into the ViewModel map and supplies its key.
 */
public final class EditMaxTransferViewModel_HiltModules {
    private EditMaxTransferViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds( EditMaxTransferViewModel vm);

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

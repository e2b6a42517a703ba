package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the EditEmailViewModel binding modules.
 */
public final class EditEmailViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(EditEmailViewModel editEmailViewModel);
    }

    private EditEmailViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Constant true; only the entry's existence is used.
         */
        public static boolean provide() {
            return true;
        }
    }
}

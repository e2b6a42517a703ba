package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ConcessionCardViewModel_HiltModules {
    private ConcessionCardViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Hilt uses this binding to expose ConcessionCardViewModel under the ViewModel type.
         */
        public abstract ViewModel binds(ConcessionCardViewModel viewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true. The class key carries the meaning, not this value.
         */
        public static boolean provide() {
            return true;
        }
    }
}

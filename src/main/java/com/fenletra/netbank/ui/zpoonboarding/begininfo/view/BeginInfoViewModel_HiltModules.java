package com.fenletra.netbank.ui.zpoonboarding.begininfo.view;

import androidx.lifecycle.ViewModel;

public final class BeginInfoViewModel_HiltModules {

    /**
     * Binds BeginInfoViewModel under the ViewModel type. The private constructor means it is never
     * instantiated.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(BeginInfoViewModel beginInfoViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private BeginInfoViewModel_HiltModules() {
    }
}

package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BuyAHomeMainViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(BuyAHomeMainViewModel buyAHomeMainViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the value only records that the key exists.
         */
        public static boolean provide() {
            return true;
        }
    }

    private BuyAHomeMainViewModel_HiltModules() {
    }
}

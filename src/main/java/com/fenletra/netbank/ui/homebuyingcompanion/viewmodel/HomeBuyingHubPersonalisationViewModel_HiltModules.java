package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HomeBuyingHubPersonalisationViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(HomeBuyingHubPersonalisationViewModel homeBuyingHubPersonalisationViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the value only marks the view model's key as present.
         */
        public static boolean provide() {
            return true;
        }
    }

    private HomeBuyingHubPersonalisationViewModel_HiltModules() {
    }
}

package com.fenletra.profile.commonui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProfileTopAppBarViewModel_HiltModules {

    private ProfileTopAppBarViewModel_HiltModules() {
    }

    /**
     * Abstract with a private constructor, so it is never instantiated; binds only declares the
     * view model as a ViewModel.
     */
    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(ProfileTopAppBarViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the value is a fixed marker for this view model's key.
         */
        public static boolean provide() {
            return true;
        }
    }
}

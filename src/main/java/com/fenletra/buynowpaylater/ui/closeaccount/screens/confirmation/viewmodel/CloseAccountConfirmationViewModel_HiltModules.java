/*
 * Registers CloseAccountConfirmationViewModel with Hilt's view model lookup through two map
 * multibindings keyed by its class. The outer class and both modules have private constructors, so
 * none of them is ever instantiated.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloseAccountConfirmationViewModel_HiltModules {
    private CloseAccountConfirmationViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model as a ViewModel value in a class-keyed map installed in
         * ViewModelComponent.
         */
        @Binds
        @IntoMap
        @LazyClassKey(CloseAccountConfirmationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CloseAccountConfirmationViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the class to the key set in ActivityRetainedComponent. The value is always true;
         * only the presence of the key matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(CloseAccountConfirmationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

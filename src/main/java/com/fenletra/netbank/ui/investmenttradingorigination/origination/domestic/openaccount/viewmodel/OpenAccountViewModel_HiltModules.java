/*
 * Registers the open account view model with Hilt's view model lookup. BindsModule is installed in
 * the view model component and puts the view model into the map Hilt uses to create view models,
 * keyed by its class. KeyModule is installed in the activity retained component and adds the same
 * key, with the value true, to the key set that marks which classes Hilt supplies.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel;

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

public final class OpenAccountViewModel_HiltModules {
    private OpenAccountViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OpenAccountViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OpenAccountViewModel openAccountViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OpenAccountViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

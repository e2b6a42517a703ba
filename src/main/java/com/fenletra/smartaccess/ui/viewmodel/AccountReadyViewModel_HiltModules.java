/*
 * Registers AccountReadyViewModel with Hilt through two modules, held in a class that has no
 * instances. BindsModule, in the ViewModel component, puts the view model into the map of
 * ViewModel instances under its class key. KeyModule, in the activity-retained component, adds the
 * same class key to the key set that marks which view models Hilt can create.
 */
package com.fenletra.smartaccess.ui.viewmodel;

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

public final class AccountReadyViewModel_HiltModules {
    private AccountReadyViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AccountReadyViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AccountReadyViewModel viewmodel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AccountReadyViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

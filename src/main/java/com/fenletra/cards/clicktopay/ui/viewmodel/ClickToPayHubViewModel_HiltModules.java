/*
 * Registers ClickToPayHubViewModel with Hilt's view model lookup in two halves keyed by the same
 * class. BindsModule, installed in the view model component, exposes the instance as a ViewModel
 * in the HiltViewModelMap. KeyModule, installed in the activity-retained component, adds a true
 * entry for the class to the HiltViewModelMap key set. Renaming or moving the view model must keep
 * both keys naming the same class.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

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

public final class ClickToPayHubViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ClickToPayHubViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ClickToPayHubViewModel clickToPayHubViewModel);
    }

    private ClickToPayHubViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ClickToPayHubViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

/*
 * Registers EligibleViewModel with Hilt's view model lookup. BindsModule, installed in the view
 * model component, exposes it as a ViewModel in the HiltViewModelMap. KeyModule, installed in the
 * activity-retained component, adds a true entry under the same class to the key set. Both class
 * keys must change together if the view model is renamed or moved.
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

public final class EligibleViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(EligibleViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(EligibleViewModel eligibleViewModel);
    }

    private EligibleViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(EligibleViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

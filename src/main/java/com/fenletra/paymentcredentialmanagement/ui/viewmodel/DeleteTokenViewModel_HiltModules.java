/*
 * Registers DeleteTokenViewModel with Hilt through two modules. One binds the view model into the
 * ViewModel map, and the other adds its class key to the key set of view models that can be
 * injected.
 */
package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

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

public final class DeleteTokenViewModel_HiltModules {
    private DeleteTokenViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the injected DeleteTokenViewModel as a ViewModel in the map, keyed lazily by its
         * class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(DeleteTokenViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DeleteTokenViewModel deleteTokenViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the view model's class key to the set of known view models in the activity-retained
         * component.
         */
        @Provides
        @IntoMap
        @LazyClassKey(DeleteTokenViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters, so the value is the constant true.
            return true;
        }
    }
}

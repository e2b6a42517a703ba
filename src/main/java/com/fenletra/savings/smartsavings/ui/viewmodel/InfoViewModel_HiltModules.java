/*
 * Registers InfoViewModel with Hilt in two maps keyed by its class. BindsModule, in the view model
 * component, binds the instance as a ViewModel. KeyModule, in the activity-retained component,
 * marks the key as present.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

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

public final class InfoViewModel_HiltModules {
    private InfoViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    abstract public static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(InfoViewModel.class)
        @HiltViewModelMap
        abstract public ViewModel binds(InfoViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(InfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean is only a marker value, and the class key is what records that this view
            // model is available.
            return true;
        }
    }
}

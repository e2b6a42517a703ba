/*
 * Registers OffboardingViewModel with Hilt under its class key. BindsModule, in the view model
 * component, binds the injected instance into the ViewModel map. KeyModule, in the
 * activity-retained component, records the same key in the key set.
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

public final class OffboardingViewModel_HiltModules {
    private OffboardingViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    abstract public static class BindsModule {
        private BindsModule() {
        }

        /**
         * This is an abstract binding with no body: the parameter instance is returned as a
         * ViewModel under the OffboardingViewModel class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(OffboardingViewModel.class)
        @HiltViewModelMap
        abstract public ViewModel binds(OffboardingViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OffboardingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

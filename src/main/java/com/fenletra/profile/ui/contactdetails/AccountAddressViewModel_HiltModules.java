/*
 * Registers AccountAddressViewModel with Hilt in two maps keyed by the same class. BindsModule,
 * installed in the view-model component, puts the view model itself into the map that Hilt's
 * view-model factory reads to build it. KeyModule, installed in the activity-retained component,
 * puts the constant true under the same key, so Hilt can tell the class is injectable without
 * building one.
 */
package com.fenletra.profile.ui.contactdetails;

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

/**
 * Hilt Module for {@link AccountAddressViewModel}.
 */
public final class AccountAddressViewModel_HiltModules {
    private AccountAddressViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AccountAddressViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AccountAddressViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AccountAddressViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

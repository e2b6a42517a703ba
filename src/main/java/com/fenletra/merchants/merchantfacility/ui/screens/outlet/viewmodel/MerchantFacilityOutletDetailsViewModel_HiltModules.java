/*
 * Registers MerchantFacilityOutletDetailsViewModel with Hilt's view model lookup through two
 * Dagger modules. BindsModule, in the ViewModelComponent, adds the view model to the ViewModel map
 * under its class key; KeyModule, in the ActivityRetainedComponent, puts the same class key into
 * the key set.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel;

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

public final class MerchantFacilityOutletDetailsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MerchantFacilityOutletDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MerchantFacilityOutletDetailsViewModel input);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MerchantFacilityOutletDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value itself is not read as data; what matters is that an entry exists for this
            // class key.
            return true;
        }

        private KeyModule() {
        }
    }

    private MerchantFacilityOutletDetailsViewModel_HiltModules() {
    }
}

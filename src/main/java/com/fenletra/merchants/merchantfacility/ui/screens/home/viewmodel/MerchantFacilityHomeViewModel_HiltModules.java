/*
 * Registers MerchantFacilityHomeViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, in the ViewModelComponent, puts the view model into the ViewModel map
 * under its class key, while KeyModule, in the ActivityRetainedComponent, adds that same class key
 * to the key set.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel;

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

public final class MerchantFacilityHomeViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MerchantFacilityHomeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MerchantFacilityHomeViewModel input);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MerchantFacilityHomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean carries no information of its own; the entry's presence under the class
            // key is what counts.
            return true;
        }

        private KeyModule() {
        }
    }

    private MerchantFacilityHomeViewModel_HiltModules() {
    }
}

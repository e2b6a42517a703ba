/*
 * Registers SurePayEligiblePurchasesViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in ViewModelComponent, adds the view model to Hilt's view model map under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to Hilt's key
 * set. The outer class only groups the two and cannot be instantiated.
 */
package com.fenletra.surepay.ui.onboardinguplift.viewmodel;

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

public final class SurePayEligiblePurchasesViewModel_HiltModules {
    private SurePayEligiblePurchasesViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model as ViewModel, so Dagger supplies the argument through the
         * view model's own injectable constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(SurePayEligiblePurchasesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SurePayEligiblePurchasesViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SurePayEligiblePurchasesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
            return true;
        }
    }
}

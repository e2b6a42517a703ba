/*
 * Registers the everyday-investing view model with Hilt in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the instance into a map keyed by its class. KeyModule, installed in
 * the ActivityRetainedComponent, puts true under the same key into the key set. The Hilt view
 * model factory reads that key set to decide whether it can build this class.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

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

public final class OriginationEverydayInvestingViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model as a ViewModel entry, so it can be created through the
         * Hilt map.
         */
        @Binds
        @IntoMap
        @LazyClassKey(OriginationEverydayInvestingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OriginationEverydayInvestingViewModel originationEverydayInvestingViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OriginationEverydayInvestingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters here; the value is a marker of presence.
            return true;
        }
    }

    /**
     * Private so the outer class serves only as a holder for the two modules.
     */
    private OriginationEverydayInvestingViewModel_HiltModules() {
    }
}

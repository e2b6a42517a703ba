/*
 * Makes BuyAHomeMainViewModel available through Hilt's view model map using two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds it as a ViewModel under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds that same class key to the key set.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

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

public final class BuyAHomeMainViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(BuyAHomeMainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BuyAHomeMainViewModel buyAHomeMainViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BuyAHomeMainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The key set reads only which class keys are present; this binding always contributes
            // true.
            return true;
        }
    }

    /**
     * The private constructor means this outer class only namespaces the two modules.
     */
    private BuyAHomeMainViewModel_HiltModules() {
    }
}

/*
 * Registers BrokerDetailComposeViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, binds the view model as a ViewModel in a
 * map keyed lazily by its class. KeyModule, installed in ActivityRetainedComponent, contributes
 * the same class key to the key set.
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

public final class BrokerDetailComposeViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(BrokerDetailComposeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BrokerDetailComposeViewModel brokerDetailComposeViewModel);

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
        @LazyClassKey(BrokerDetailComposeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the class key matters to the key set; this method always
            // supplies true.
            return true;
        }
    }

    /**
     * The private constructor means the outer class only groups the two modules and cannot be
     * instantiated.
     */
    private BrokerDetailComposeViewModel_HiltModules() {
    }
}

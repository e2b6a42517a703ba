/*
 * Registers PreferenceCentreViewModel for view model lookup in two modules. One binds the view
 * model into a map keyed by its class in the view model component. The other puts a true entry
 * under the same key into a key set in the activity retained component.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel;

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

public final class PreferenceCentreViewModel_HiltModules {

    /**
     * Private constructor: the class only holds the nested modules.
     */
    private PreferenceCentreViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        private BindsModule() {
        }

        /**
         * Uses the same LazyClassKey as KeyModule.provide, so both entries sit under one key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PreferenceCentreViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PreferenceCentreViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PreferenceCentreViewModel.class)
        @HiltViewModelMap.KeySet
        @SuppressWarnings("rawtypes")
        public static boolean provide() {
            // Only the key matters; the value is always true.
            return true;
        }
    }
}

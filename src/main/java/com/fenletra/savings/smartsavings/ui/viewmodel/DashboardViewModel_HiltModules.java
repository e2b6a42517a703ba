/*
 * Makes DashboardViewModel known to Hilt's view model lookup. BindsModule maps its class key to
 * the instance in the view model component. KeyModule adds the same key to a key set in the
 * activity-retained component.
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

public final class DashboardViewModel_HiltModules {
    /**
     * Only holds the nested modules, so it is never instantiated.
     */
    private DashboardViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds the view model as a ViewModel, under a lazy class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(DashboardViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds( DashboardViewModel vm);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(DashboardViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true. The key, not the value, marks the class in the set.
            return true;
        }

        private KeyModule() {
        }
    }
}

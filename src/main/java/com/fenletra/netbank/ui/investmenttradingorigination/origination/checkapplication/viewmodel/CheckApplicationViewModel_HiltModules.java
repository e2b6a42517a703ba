/*
 * Registers CheckApplicationViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, puts the instance into the view model map. KeyModule, installed in the
 * ActivityRetainedComponent, adds the key to the key set. Both use the same LazyClassKey so the
 * two entries match.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel;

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
 * Holds the modules that bind CheckApplicationViewModel as a ViewModel and mark its key; never
 * instantiated.
 */
public final class CheckApplicationViewModel_HiltModules {
    private CheckApplicationViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CheckApplicationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CheckApplicationViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public final static class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CheckApplicationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence matters, so the value is always true.
            return true;
        }
    }
}

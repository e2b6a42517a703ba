/*
 * Registers ManualEntryViewModel with Hilt's ViewModel lookup through two maps keyed by the class
 * under @LazyClassKey. BindsModule, installed in ViewModelComponent, maps the class to its
 * instance so it can be built on request. KeyModule, installed in ActivityRetainedComponent, adds
 * the class to the key set of ViewModels Hilt may create.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel;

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

public final class ManualEntryViewModel_HiltModules {
    private ManualEntryViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ManualEntryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ManualEntryViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ManualEntryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true, because only the class key's presence in the set matters.
            return true;
        }
    }
}

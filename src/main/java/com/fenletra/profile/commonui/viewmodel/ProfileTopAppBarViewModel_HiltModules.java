/*
 * Registers ProfileTopAppBarViewModel with Hilt's view model map in two halves under the same lazy
 * class key. BindsModule, installed in the view model component, maps the key to the injected
 * instance typed as ViewModel. KeyModule, installed in the activity retained component, adds the
 * same key to the key set.
 */
package com.fenletra.profile.commonui.viewmodel;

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

public final class ProfileTopAppBarViewModel_HiltModules {

    private ProfileTopAppBarViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ProfileTopAppBarViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ProfileTopAppBarViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileTopAppBarViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value itself carries no information; only the key's presence in the key set
            // matters.
            return true;
        }
    }
}

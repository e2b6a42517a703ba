/*
 * Registers BeginInfoViewModel with Hilt's view model lookup in two halves. BindsModule, installed
 * in ViewModelComponent, adds the injected view model to the ViewModel map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds that same class key to the key set,
 * marking this view model as one Hilt can provide.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view;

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

public final class BeginInfoViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(BeginInfoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BeginInfoViewModel beginInfoViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The value true only marks the key as present; the class key is what carries the meaning.
         */
        @Provides
        @IntoMap
        @LazyClassKey(BeginInfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private BeginInfoViewModel_HiltModules() {
    }
}

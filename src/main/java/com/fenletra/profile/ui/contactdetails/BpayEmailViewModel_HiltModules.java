/*
 * Registers BpayEmailViewModel with Hilt under one class key in two maps. BindsModule, in the
 * view-model component, contributes the view model instance that Hilt's factory builds on request.
 * KeyModule, in the activity-retained component, contributes only the constant true, so Hilt can
 * list which view models it can supply without creating any of them.
 */
package com.fenletra.profile.ui.contactdetails;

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
 * Hilt Module for {@link BpayEmailViewModel}.
 */
public final class BpayEmailViewModel_HiltModules {
    private BpayEmailViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BpayEmailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BpayEmailViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BpayEmailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

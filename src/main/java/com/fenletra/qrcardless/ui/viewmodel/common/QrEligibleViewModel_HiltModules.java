/*
 * Registers QrEligibleViewModel with Hilt's ViewModel support through two nested modules.
 * KeyModule, in the activity-retained component, adds the class name to the ViewModel key set.
 * BindsModule, in the ViewModel component, maps the same key to the instance. Both must key the
 * same class for the lookup to resolve.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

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

public final class QrEligibleViewModel_HiltModules {

    private QrEligibleViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(QrEligibleViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value true is only a placeholder; registration rests on the class key alone.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Abstract and bodiless: Dagger fills this binding from the existing provision of
         * QrEligibleViewModel and exposes it under the ViewModel type.
         */
        @Binds
        @IntoMap
        @LazyClassKey(QrEligibleViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(QrEligibleViewModel viewModel);
    }
}

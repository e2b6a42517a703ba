/*
 * Registers QrCardlessEntryViewModel with Hilt's ViewModel support through two nested modules.
 * KeyModule adds the class, keyed by its name, to the key set in the activity-retained component.
 * BindsModule maps the same key to the ViewModel instance inside the ViewModel component, and the
 * two keys must name the same class for the lookup to match.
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

public final class QrCardlessEntryViewModel_HiltModules {

    private QrCardlessEntryViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(QrCardlessEntryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The returned true is only a map value; the class key alone is what marks this
            // ViewModel as available.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Being abstract, this binding has no body; it reuses however QrCardlessEntryViewModel
         * itself is provided and exposes it as a plain ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(QrCardlessEntryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(QrCardlessEntryViewModel viewModel);
    }
}

/*
 * Registers BankDetailsViewModel with Hilt in two places. BindsModule puts the instance into the
 * ViewModel map of the ViewModelComponent, while KeyModule puts its class key into the key set
 * kept in the ActivityRetainedComponent.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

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

public final class BankDetailsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the concrete view model as a ViewModel under a lazy class key, so the map entry
         * is matched by class name.
         */
        @Binds
        @IntoMap
        @LazyClassKey(BankDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BankDetailsViewModel bankDetailsViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BankDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant true; only the presence of the key in the set carries
            // meaning.
            return true;
        }
    }

    private BankDetailsViewModel_HiltModules() {
    }
}

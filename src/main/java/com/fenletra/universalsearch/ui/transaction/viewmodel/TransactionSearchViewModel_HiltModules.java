/*
 * Registers TransactionSearchViewModel with Hilt's view model lookup through two modules.
 * KeyModule adds the class to the key set in the activity-retained component. BindsModule maps the
 * same class key to the view model instance in the view model component. Both use a LazyClassKey,
 * so each map key is resolved from a class name string.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel;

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

public final class TransactionSearchViewModel_HiltModules {
    /**
     * The private constructor leaves this class as a holder that only groups the two nested
     * modules.
     */
    private TransactionSearchViewModel_HiltModules() {
    }

    /**
     * Provides the key entry marking TransactionSearchViewModel as available.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransactionSearchViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value true carries no data; only the presence of the class key in the key set
            // matters.
            return true;
        }
    }

    /**
     * Binds TransactionSearchViewModel as a ViewModel.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TransactionSearchViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TransactionSearchViewModel vm);
    }
}

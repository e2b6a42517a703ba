/*
 * Registers TransactionSelectorUpliftViewModel with Hilt through a pair of modules. BindsModule,
 * in the ViewModelComponent, adds the view model to the class-keyed ViewModel map. KeyModule, in
 * the ActivityRetainedComponent, adds the same class as a key with the value true to the key-set
 * map.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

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

public final class TransactionSelectorUpliftViewModel_HiltModules {
    /**
     * The private constructor keeps this grouping class from being instantiated.
     */
    private TransactionSelectorUpliftViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TransactionSelectorUpliftViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TransactionSelectorUpliftViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransactionSelectorUpliftViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // A constant true: the entry is keyed by the Uplift view model class and carries no
            // other information.
            return true;
        }
    }
}

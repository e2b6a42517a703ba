/*
 * Registers TransactionSelectorConfirmViewModel with Hilt's view-model lookup through two nested
 * modules. BindsModule is installed in the ViewModelComponent and puts the view model into a map
 * keyed by its class, typed as ViewModel. KeyModule is installed in the ActivityRetainedComponent
 * and adds the same class key, mapped to true, into a separate key set.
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

public final class TransactionSelectorConfirmViewModel_HiltModules {
    /**
     * The private constructor stops instantiation; the outer class only groups the two modules.
     */
    private TransactionSelectorConfirmViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TransactionSelectorConfirmViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TransactionSelectorConfirmViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransactionSelectorConfirmViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

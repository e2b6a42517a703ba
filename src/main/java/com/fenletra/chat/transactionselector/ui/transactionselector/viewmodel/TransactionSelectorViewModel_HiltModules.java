/*
 * Registers TransactionSelectorViewModel with Hilt. The abstract BindsModule, in the
 * ViewModelComponent, binds the view model into the class-keyed ViewModel map. The final
 * KeyModule, in the ActivityRetainedComponent, puts the same class key, mapped to true, into the
 * key-set map.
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

public final class TransactionSelectorViewModel_HiltModules {
    /**
     * The private constructor means the class only serves to group the nested modules.
     */
    private TransactionSelectorViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TransactionSelectorViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TransactionSelectorViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransactionSelectorViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; the key-set entry is identified only by its class key.
            return true;
        }
    }
}

/*
 * Declares two Hilt modules for TransactionDetailsViewModel. One binds the view model into a
 * class-keyed ViewModel map in the view-model component. The other adds the same class key, mapped
 * to true, to the key set in the activity-retained component.
 */
package com.fenletra.transactions.details.ui.viewmodel;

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

public final class TransactionDetailsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds rather than provides: the container supplies the argument, which is entered into
         * the map under the view model's class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TransactionDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TransactionDetailsViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransactionDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private TransactionDetailsViewModel_HiltModules() {
    }
}

/*
 * Registers EditSavingStyleViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into the ViewModel map of the view model component under its class key. KeyModule records that
 * key in a key set in the activity-retained component.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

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

public final class EditSavingStyleViewModel_HiltModules {
    /**
     * The private constructor prevents instances, because this class only holds the two modules.
     */
    private EditSavingStyleViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Exposes the view model as a ViewModel entry, keyed lazily by its class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(EditSavingStyleViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds( EditSavingStyleViewModel vm);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(EditSavingStyleViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always returns true. The entry's key records the class in the key set.
            return true;
        }

        private KeyModule() {
        }
    }
}

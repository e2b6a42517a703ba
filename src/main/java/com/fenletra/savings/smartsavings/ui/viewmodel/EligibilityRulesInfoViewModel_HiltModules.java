/*
 * Registers EligibilityRulesInfoViewModel for Hilt's view model lookup. BindsModule maps its class
 * key to the instance in the view model component. KeyModule adds the same key to a key set in the
 * activity-retained component, so both modules must use the same class key.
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

public final class EligibilityRulesInfoViewModel_HiltModules {
    /**
     * Only holds the nested modules, so the private constructor prevents instances.
     */
    private EligibilityRulesInfoViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds the view model as a ViewModel, under a lazy class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(EligibilityRulesInfoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds( EligibilityRulesInfoViewModel vm);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(EligibilityRulesInfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true. The key, not this value, records the class in the key set.
            return true;
        }

        private KeyModule() {
        }
    }
}

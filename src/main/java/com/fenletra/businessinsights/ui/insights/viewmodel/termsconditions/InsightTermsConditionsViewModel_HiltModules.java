/*
 * Declares the two Hilt modules that make InsightTermsConditionsViewModel available through Hilt's
 * view model map. BindsModule lives in ViewModelComponent and maps the view model's class key to
 * the injected instance. KeyModule lives in ActivityRetainedComponent and records that same class
 * key in the key set. Both use @LazyClassKey, so the key is matched by class name.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions;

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

public final class InsightTermsConditionsViewModel_HiltModules {
    /**
     * The private constructor keeps this outer holder from being instantiated.
     */
    private InsightTermsConditionsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the constructed view model as a ViewModel entry in the map, keyed lazily by its
         * class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(InsightTermsConditionsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InsightTermsConditionsViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the class key to the key set with the value true. The KeySet map needs an entry to
         * go with the binding in BindsModule.
         */
        @Provides
        @IntoMap
        @LazyClassKey(InsightTermsConditionsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

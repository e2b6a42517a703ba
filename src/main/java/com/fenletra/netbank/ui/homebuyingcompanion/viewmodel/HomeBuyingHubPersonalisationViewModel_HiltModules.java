/*
 * Connects HomeBuyingHubPersonalisationViewModel to Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, adds the view model as a ViewModel to a
 * map under a lazy class key. KeyModule, installed in ActivityRetainedComponent, records that same
 * class key in the key set.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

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

public final class HomeBuyingHubPersonalisationViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(HomeBuyingHubPersonalisationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomeBuyingHubPersonalisationViewModel homeBuyingHubPersonalisationViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomeBuyingHubPersonalisationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // This method always supplies true, because the key set relies only on which class
            // keys are present.
            return true;
        }
    }

    /**
     * The private constructor prevents instances of the outer class, which exists only to hold the
     * two modules.
     */
    private HomeBuyingHubPersonalisationViewModel_HiltModules() {
    }
}

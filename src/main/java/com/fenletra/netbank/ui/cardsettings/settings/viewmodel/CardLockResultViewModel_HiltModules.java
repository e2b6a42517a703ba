/*
 * Registers CardLockResultViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the instance into a map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set.
 */
package com.fenletra.netbank.ui.cardsettings.settings.viewmodel;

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

public final class CardLockResultViewModel_HiltModules {
    /**
     * Holder for the two modules. The private constructor blocks instantiation.
     */
    private CardLockResultViewModel_HiltModules(){
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule(){
        }
        
        @Binds
        @IntoMap
        @LazyClassKey(CardLockResultViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CardLockResultViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule(){
        }
        
        @Provides
        @IntoMap
        @LazyClassKey(CardLockResultViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide(){
            // Only the presence of the key matters. The value is always true.
            return true;
        }
    }
}

/*
 * Registers CreditLostStolenAwarenessViewModel with Hilt in two halves. BindsModule, installed in
 * the view model component, puts the injected instance into the Hilt view model map under its
 * class key. KeyModule, installed in the activity-retained component, adds that same lazy class
 * key with value true to the key set, so the two entries line up by key.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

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

public final class CreditLostStolenAwarenessViewModel_HiltModules {
    private CreditLostStolenAwarenessViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CreditLostStolenAwarenessViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CreditLostStolenAwarenessViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CreditLostStolenAwarenessViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

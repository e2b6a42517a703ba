/*
 * Makes InvestTradingOriginationViewModel visible to Hilt's view model lookup through two map
 * entries that share one lazy class key. BindsModule puts the view model instance into the map of
 * ViewModelComponent. KeyModule puts a true marker into the key set of ActivityRetainedComponent.
 * If either entry is removed or their keys differ, the lookup no longer finds this view model.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel;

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

public final class InvestTradingOriginationViewModel_HiltModules {
    private InvestTradingOriginationViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(InvestTradingOriginationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InvestTradingOriginationViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public final static class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(InvestTradingOriginationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

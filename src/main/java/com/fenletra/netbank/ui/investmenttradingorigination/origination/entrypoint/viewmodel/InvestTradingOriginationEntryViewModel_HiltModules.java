/*
 * Registers InvestTradingOriginationEntryViewModel with Hilt through two modules. One binds it
 * into the view-model map in ViewModelComponent, and the other adds its class key to the key set
 * in ActivityRetainedComponent.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel;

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

public final class InvestTradingOriginationEntryViewModel_HiltModules {
  private InvestTradingOriginationEntryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestTradingOriginationEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestTradingOriginationEntryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestTradingOriginationEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used to mark this view model as managed by Hilt; the value is always true.
      return true;
    }
  }
}

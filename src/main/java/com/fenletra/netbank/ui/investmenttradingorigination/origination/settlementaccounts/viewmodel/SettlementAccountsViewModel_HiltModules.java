/*
 * Registers SettlementAccountsViewModel with Hilt's view model lookup. KeyModule puts its class
 * key into the key set of the activity-retained component. BindsModule maps that same key to the
 * instance in the view model component. A lookup matches only when both use the same LazyClassKey.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel;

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

public final class SettlementAccountsViewModel_HiltModules {
  private SettlementAccountsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettlementAccountsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettlementAccountsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettlementAccountsViewModel vm);
  }
}

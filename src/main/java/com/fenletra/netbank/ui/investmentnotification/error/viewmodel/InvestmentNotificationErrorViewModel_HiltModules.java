/*
 * Registers InvestmentNotificationErrorViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the injected view model into a map
 * keyed lazily by its class so that Hilt can construct it. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key with the value true to the key set that Hilt
 * consults to know which view models it can supply.
 */
package com.fenletra.netbank.ui.investmentnotification.error.viewmodel;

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

public final class InvestmentNotificationErrorViewModel_HiltModules {
  private InvestmentNotificationErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestmentNotificationErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        InvestmentNotificationErrorViewModel investmentNotificationErrorViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestmentNotificationErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

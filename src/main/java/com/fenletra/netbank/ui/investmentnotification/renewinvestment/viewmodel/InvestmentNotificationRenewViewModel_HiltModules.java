/*
 * Registers InvestmentNotificationRenewViewModel with Hilt in two parts. BindsModule is installed
 * in ViewModelComponent and maps the class key to the view model instance. KeyModule is installed
 * in ActivityRetainedComponent and adds the same class key, with the value true, to the key set
 * that HiltViewModelMap.KeySet marks.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel;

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

public final class InvestmentNotificationRenewViewModel_HiltModules {
  private InvestmentNotificationRenewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body runs for this binding. The injected view model is stored under its class key as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InvestmentNotificationRenewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentNotificationRenewViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestmentNotificationRenewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers BusinessCashFlowPeriodDetailMonthlyViewModel with Hilt's view model lookup in two
 * halves. BindsModule, installed in ViewModelComponent, puts the instance into a map keyed lazily
 * by its class. KeyModule, installed in ActivityRetainedComponent, adds the same class to the key
 * set, so the lookup knows the class can be injected before any ViewModelComponent exists.
 */
package com.fenletra.businesscashflow.ui.period.monthly;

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

public final class BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules {
  /**
   * Private, so the holder is never instantiated.
   */
  private BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailMonthlyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowPeriodDetailMonthlyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailMonthlyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers the transactions view model. BindsModule maps its class to the page view model factory
 * in the assisted map, because the view model needs page data at creation. KeyModule adds the same
 * class key with the value true to the key set in the activity-retained component.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules {
  private BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailTransactionsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        BusinessCashFlowPeriodDetailTransactionsViewModel.BusinessCashFlowPeriodDetailPageViewModelFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailTransactionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

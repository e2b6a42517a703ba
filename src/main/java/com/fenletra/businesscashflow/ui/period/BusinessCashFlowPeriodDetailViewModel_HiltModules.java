/*
 * Registers the period detail view model. BindsModule binds it into the view model map in the view
 * model component, keyed by class. KeyModule adds that class to the key set in the
 * activity-retained component with the value true.
 */
package com.fenletra.businesscashflow.ui.period;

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

public final class BusinessCashFlowPeriodDetailViewModel_HiltModules {
  /**
   * This type is never instantiated; it only holds the nested modules.
   */
  private BusinessCashFlowPeriodDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowPeriodDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

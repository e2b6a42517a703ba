/*
 * Registers the summary view model in two maps. BindsModule puts it into the view model
 * component's map keyed by its class. KeyModule adds the same class key with the value true to the
 * key set in the activity-retained component.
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

public final class BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules {
  /**
   * A private constructor, so this type only groups the two nested modules.
   */
  private BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        BusinessCashFlowPeriodDetailSummaryViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodDetailSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers the period host view model with Hilt's view model support through two Dagger modules.
 * BindsModule, in the view model component, puts the concrete view model into the multibound map
 * under its class key, so Hilt's factory can build it. KeyModule, in the activity-retained
 * component, adds the same key to a key set, which tells Hilt the class is injectable without
 * creating it.
 */
package com.fenletra.businesscashflow.ui.period.host;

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

public final class BusinessCashFlowPeriodViewModel_HiltModules {
  private BusinessCashFlowPeriodViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowPeriodViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowPeriodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set; the value is always true.
      return true;
    }
  }
}

/*
 * Registers the category drill-down view model with Hilt's view model support through two Dagger
 * modules. BindsModule, installed in the view model component, adds the concrete view model to the
 * multibound map keyed by its class, so Hilt's factory can build it on request. KeyModule,
 * installed in the activity-retained component, adds the same class key to a key set, which lets
 * Hilt tell that the class is injectable without creating it.
 */
package com.fenletra.businesscashflow.ui.period.categories;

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

public final class BusinessCashFlowCategoryDrillDownViewModel_HiltModules {
  private BusinessCashFlowCategoryDrillDownViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowCategoryDrillDownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowCategoryDrillDownViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowCategoryDrillDownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set; the value is always true.
      return true;
    }
  }
}

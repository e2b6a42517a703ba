/*
 * Registers CashFlowInsightDetailsViewModel with the ViewModel lookup in two parts. BindsModule
 * puts the instance into the ViewModelComponent's map. KeyModule puts a key-only entry into the
 * ActivityRetainedComponent's key set.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails;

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

public final class CashFlowInsightDetailsViewModel_HiltModules {
  private CashFlowInsightDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the lazy class key to the injected view model without a method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CashFlowInsightDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashFlowInsightDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashFlowInsightDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}

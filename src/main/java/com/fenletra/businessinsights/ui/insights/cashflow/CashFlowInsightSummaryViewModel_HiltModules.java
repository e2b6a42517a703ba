/*
 * Makes CashFlowInsightSummaryViewModel known to Hilt through two Dagger modules that share one
 * class key. BindsModule, in ViewModelComponent, maps that key to the view model as a ViewModel.
 * KeyModule, in ActivityRetainedComponent, puts the same key into Hilt's view model key set.
 */
package com.fenletra.businessinsights.ui.insights.cashflow;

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

public final class CashFlowInsightSummaryViewModel_HiltModules {
  private CashFlowInsightSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashFlowInsightSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashFlowInsightSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashFlowInsightSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters here, so the value is a fixed true.
      return true;
    }
  }
}

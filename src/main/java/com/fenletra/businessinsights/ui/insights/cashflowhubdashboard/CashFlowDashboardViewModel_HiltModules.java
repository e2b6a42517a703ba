/*
 * Registers CashFlowDashboardViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, puts the view model into the view model map under its
 * class key. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set. The outer class only groups the two modules and has a private constructor, so it is
 * never instantiated.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard;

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

public final class CashFlowDashboardViewModel_HiltModules {
  private CashFlowDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashFlowDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashFlowDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashFlowDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key of the entry is what marks the view model as
      // registered.
      return true;
    }
  }
}

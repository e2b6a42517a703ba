/*
 * Registers SpendLimitSummaryViewModel with Hilt through two nested modules keyed by class name.
 * BindsModule, in the view model component, binds the instance into the Hilt view model map.
 * KeyModule, in the activity-retained component, adds the same key to the key set that marks the
 * class as a Hilt view model.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel;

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

public final class SpendLimitSummaryViewModel_HiltModules {
  private SpendLimitSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpendLimitSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpendLimitSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpendLimitSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; the value is always true.
      return true;
    }
  }
}

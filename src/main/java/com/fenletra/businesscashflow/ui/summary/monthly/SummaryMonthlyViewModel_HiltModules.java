/*
 * Registers SummaryMonthlyViewModel with Hilt in two maps keyed by its class-name string.
 * KeyModule is installed in the activity-retained component and puts true into the key set that
 * marks the class as Hilt-managed. BindsModule is installed in the view-model component and maps
 * the same key to the injected view model, exposed as ViewModel.
 */
package com.fenletra.businesscashflow.ui.summary.monthly;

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

public final class SummaryMonthlyViewModel_HiltModules {
  private SummaryMonthlyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SummaryMonthlyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SummaryMonthlyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryMonthlyViewModel vm);
  }
}

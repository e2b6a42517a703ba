/*
 * Registers MonthlySummaryDetailsViewModel with Hilt's view model map in two matching halves.
 * BindsModule, installed in the view model component, maps the class key to the injected instance
 * typed as ViewModel. KeyModule, installed in the activity-retained component, adds a true entry
 * under the same class key to the key set.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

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

public final class MonthlySummaryDetailsViewModel_HiltModules {
  private MonthlySummaryDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same lazy class key as KeyModule, so the class is present both in the key set and
     * in the binding map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MonthlySummaryDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MonthlySummaryDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MonthlySummaryDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MonthlySummaryViewModel with Hilt's view model map in two matching halves.
 * BindsModule, in the view model component, maps the class key to the injected instance.
 * KeyModule, in the activity-retained component, puts a true entry under the same key into the key
 * set.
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

public final class MonthlySummaryViewModel_HiltModules {
  private MonthlySummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected MonthlySummaryViewModel as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MonthlySummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MonthlySummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MonthlySummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

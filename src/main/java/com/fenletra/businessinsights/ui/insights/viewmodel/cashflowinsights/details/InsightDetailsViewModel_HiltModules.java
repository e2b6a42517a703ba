/*
 * Registers InsightDetailsViewModel with Hilt through two class-keyed map contributions.
 * KeyModule, in the activity-retained component, places the class in the view model key set.
 * BindsModule, in the view model component, exposes the concrete instance as a ViewModel entry in
 * the view model map.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details;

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

public final class InsightDetailsViewModel_HiltModules {
  private InsightDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsightDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key carries the meaning here; the boolean is the same constant for every
      // registered view model.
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
    @LazyClassKey(InsightDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsightDetailsViewModel vm);
  }
}

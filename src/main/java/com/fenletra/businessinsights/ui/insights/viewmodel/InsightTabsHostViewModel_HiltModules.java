/*
 * Registers InsightTabsHostViewModel with Hilt through two map contributions keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the class to the view model key
 * set. BindsModule, installed in the view model component, binds the concrete instance as a
 * ViewModel in the view model map.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel;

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

public final class InsightTabsHostViewModel_HiltModules {
  private InsightTabsHostViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsightTabsHostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's class key marks the view model; every entry carries this same constant
      // value.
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
    @LazyClassKey(InsightTabsHostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsightTabsHostViewModel vm);
  }
}

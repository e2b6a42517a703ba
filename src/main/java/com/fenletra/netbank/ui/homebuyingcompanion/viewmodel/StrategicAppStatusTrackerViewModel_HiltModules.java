/*
 * Registers StrategicAppStatusTrackerViewModel with Hilt through two modules keyed by the same
 * class. BindsModule, installed in the view model component, maps the class key to the view model
 * itself. KeyModule, installed in the activity-retained component, adds a true entry under that
 * key to the HiltViewModelMap key set.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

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

public final class StrategicAppStatusTrackerViewModel_HiltModules {
  private StrategicAppStatusTrackerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StrategicAppStatusTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StrategicAppStatusTrackerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StrategicAppStatusTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean is a constant, and the entry's class key carries the information.
      return true;
    }
  }
}

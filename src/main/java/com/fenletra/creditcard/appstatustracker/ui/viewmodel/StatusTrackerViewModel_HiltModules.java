/*
 * Registers StatusTrackerViewModel with Hilt through two map contributions, both keyed by the view
 * model's class. KeyModule, in the activity-retained component, puts the class into Hilt's view
 * model key set. BindsModule, in the view model component, maps the same key to the injected
 * instance typed as ViewModel.
 */
package com.fenletra.creditcard.appstatustracker.ui.viewmodel;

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

public final class StatusTrackerViewModel_HiltModules {
  private StatusTrackerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatusTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key carries the information Hilt reads.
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
    @LazyClassKey(StatusTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatusTrackerViewModel vm);
  }
}

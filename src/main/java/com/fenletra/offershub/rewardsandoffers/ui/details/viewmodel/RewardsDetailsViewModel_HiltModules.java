/*
 * Registers RewardsDetailsViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, in the view model component, maps the key to the injected RewardsDetailsViewModel
 * as a ViewModel. KeyModule, in the activity-retained component, adds the key to the key set with
 * the value true, so Hilt can tell this class is available from that map.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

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

public final class RewardsDetailsViewModel_HiltModules {
  private RewardsDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RewardsDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

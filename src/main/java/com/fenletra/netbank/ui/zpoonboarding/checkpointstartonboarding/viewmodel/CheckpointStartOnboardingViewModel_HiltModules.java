/*
 * Registers CheckpointStartOnboardingViewModel with Hilt's view model lookup through two Dagger
 * modules, both keyed by the view model's class. BindsModule, installed in the ViewModelComponent,
 * puts the instance into the map of ViewModel bindings. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel;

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

public final class CheckpointStartOnboardingViewModel_HiltModules {
  private CheckpointStartOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckpointStartOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckpointStartOnboardingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckpointStartOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}

/*
 * Registers ActivationConfirmationViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule, in the ViewModelComponent, puts the view model into the map of view models
 * keyed by its class. KeyModule, in the activity-retained component, adds the same class key to
 * the key set that marks which view models Hilt can create.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel;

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

public final class ActivationConfirmationViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private ActivationConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivationConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivationConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivationConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set; the value is always true.
      return true;
    }
  }
}

/*
 * Registers DebitMastercardDefaultAddressViewModel with Hilt through two modules keyed by the same
 * class. BindsModule, installed in the view model component, puts the view model into the map Hilt
 * creates view models from. KeyModule, installed in the activity-retained component, adds the
 * class to the key set that marks which view models Hilt supplies.
 */
package com.fenletra.smartaccess.ui.viewmodel;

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

public final class DebitMastercardDefaultAddressViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private DebitMastercardDefaultAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DebitMastercardDefaultAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DebitMastercardDefaultAddressViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DebitMastercardDefaultAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers UserLocationDetailsViewModel with Hilt's view model lookup through two nested Dagger
 * modules, both keyed lazily by the same class.
 */
package com.fenletra.netbank.ui.mfa.viewmodel;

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

public final class UserLocationDetailsViewModel_HiltModules {
  private UserLocationDetailsViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, this module binds the injected view model as a ViewModel into
   * the map marked HiltViewModelMap, under its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserLocationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserLocationDetailsViewModel userLocationDetailsViewModel);
  }

  /**
   * Installed in ActivityRetainedComponent, this module adds the same class key to the
   * HiltViewModelMap.KeySet map. The true value only marks the key as present.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserLocationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SetPinViewModel for Hilt's ViewModel lookup. KeyModule, installed in the
 * ActivityRetainedComponent, contributes its class key to the key set, and BindsModule, installed
 * in the ViewModelComponent, maps that key to the injected SetPinViewModel as a ViewModel.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin;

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

public final class SetPinViewModel_HiltModules {
  private SetPinViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is a fixed true.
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
    @LazyClassKey(SetPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetPinViewModel vm);
  }
}

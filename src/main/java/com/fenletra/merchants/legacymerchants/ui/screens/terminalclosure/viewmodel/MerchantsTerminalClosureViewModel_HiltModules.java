/*
 * Registers MerchantsTerminalClosureViewModel for Hilt through two modules keyed by the same class
 * name. BindsModule runs in the ViewModelComponent and maps that key to the built view model.
 * KeyModule runs in the ActivityRetainedComponent and lists the key in the HiltViewModelMap key
 * set.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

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

public final class MerchantsTerminalClosureViewModel_HiltModules {
  private MerchantsTerminalClosureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsTerminalClosureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsTerminalClosureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsTerminalClosureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a placeholder value. The set entry exists only for its key, so returning
      // true is enough.
      return true;
    }
  }
}

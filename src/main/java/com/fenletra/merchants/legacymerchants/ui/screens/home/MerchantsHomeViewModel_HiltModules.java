/*
 * Registers MerchantsHomeViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the class. BindsModule, in ViewModelComponent, puts the instance into the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds the same key to the key set, so the class is known
 * as injectable before any instance exists.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home;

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

public final class MerchantsHomeViewModel_HiltModules {
  private MerchantsHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsHomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the returned value is always true.
      return true;
    }
  }
}

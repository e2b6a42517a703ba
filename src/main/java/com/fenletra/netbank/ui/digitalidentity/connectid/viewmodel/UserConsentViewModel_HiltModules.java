/*
 * Registers UserConsentViewModel with Hilt twice under one lazy class key. BindsModule, installed
 * in ViewModelComponent, maps that key to the injected instance typed as ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, adds the same key with a boolean to the key set.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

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

public final class UserConsentViewModel_HiltModules {
  private UserConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the key tells one entry from another.
      return true;
    }
  }
}

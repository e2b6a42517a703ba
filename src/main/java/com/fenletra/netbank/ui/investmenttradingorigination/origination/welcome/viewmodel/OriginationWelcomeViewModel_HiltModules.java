/*
 * Registers OriginationWelcomeViewModel for Hilt view model lookup in two parts under one
 * LazyClassKey. KeyModule, in ActivityRetainedComponent, marks the class as a known key.
 * BindsModule, in ViewModelComponent, maps the same key to the instance typed as ViewModel.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel;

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

public final class OriginationWelcomeViewModel_HiltModules {
  private OriginationWelcomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OriginationWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value is a fixed true.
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
    @LazyClassKey(OriginationWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OriginationWelcomeViewModel vm);
  }
}

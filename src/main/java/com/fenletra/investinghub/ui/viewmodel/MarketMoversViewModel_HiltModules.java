/*
 * Registers MarketMoversViewModel with Hilt's view model map in two halves. BindsModule, in the
 * ViewModelComponent, maps the class key to the injected instance. KeyModule, in the
 * ActivityRetainedComponent, adds the same key to the key set, which Hilt checks to tell that the
 * class is injectable.
 */
package com.fenletra.investinghub.ui.viewmodel;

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

public final class MarketMoversViewModel_HiltModules {
  private MarketMoversViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketMoversViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketMoversViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketMoversViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in the key set, so the value is a fixed true.
      return true;
    }
  }
}

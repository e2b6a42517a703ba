/*
 * Registers WatchlistViewModel with Hilt's view model map in two halves. BindsModule, in the
 * ViewModelComponent, maps the class key to the injected instance. KeyModule, in the
 * ActivityRetainedComponent, adds the same key to the key set Hilt checks before treating the
 * class as injectable.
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

public final class WatchlistViewModel_HiltModules {
  private WatchlistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WatchlistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WatchlistViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchlistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in the key set, so the value is a fixed true.
      return true;
    }
  }
}

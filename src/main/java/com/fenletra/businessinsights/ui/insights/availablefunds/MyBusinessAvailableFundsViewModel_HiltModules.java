/*
 * Registers MyBusinessAvailableFundsViewModel with Hilt through two Dagger modules that use the
 * same class key. BindsModule, installed in ViewModelComponent, adds the view model to the map of
 * ViewModel bindings. KeyModule, installed in ActivityRetainedComponent, adds the same key to the
 * Hilt view model key set.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds;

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

public final class MyBusinessAvailableFundsViewModel_HiltModules {
  private MyBusinessAvailableFundsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyBusinessAvailableFundsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyBusinessAvailableFundsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyBusinessAvailableFundsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the information, and the boolean itself is a constant.
      return true;
    }
  }
}

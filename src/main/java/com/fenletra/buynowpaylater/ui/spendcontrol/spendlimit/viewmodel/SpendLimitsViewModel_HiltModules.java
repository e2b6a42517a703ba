/*
 * Registers SpendLimitsViewModel with Hilt's ViewModel lookup in two parts. The first binds the
 * concrete class into the ViewModel map of ViewModelComponent, keyed by its class. The second adds
 * a matching key entry in ActivityRetainedComponent that marks the class as available.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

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

public final class SpendLimitsViewModel_HiltModules {
  private SpendLimitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic of its own; the map value comes from SpendLimitsViewModel's
     * own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SpendLimitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpendLimitsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpendLimitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }
}

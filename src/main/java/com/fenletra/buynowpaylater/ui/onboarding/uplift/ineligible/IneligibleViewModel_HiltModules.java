/*
 * Connects IneligibleViewModel to Hilt through two modules keyed by the same class. BindsModule,
 * in the view model component, adds the concrete instance to the ViewModel map. KeyModule, in the
 * activity-retained component, adds the key to the key set without creating the view model.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible;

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

/**
 * Module to expose Daggers ViewModel to Hilt injection
 */
public final class IneligibleViewModel_HiltModules {
  private IneligibleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IneligibleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IneligibleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IneligibleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a marker; only the key's presence counts.
      return true;
    }
  }
}

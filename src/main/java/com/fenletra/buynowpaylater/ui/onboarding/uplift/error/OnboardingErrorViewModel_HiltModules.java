/*
 * Wires OnboardingErrorViewModel into Hilt in two halves that share the same class key.
 * BindsModule, in the view model component, binds the concrete view model into the ViewModel map.
 * KeyModule, in the activity-retained component, enters that key into the key set.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error;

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
public final class OnboardingErrorViewModel_HiltModules {
  private OnboardingErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingErrorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is used; the boolean carries no choice.
      return true;
    }
  }
}

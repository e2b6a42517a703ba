/*
 * Registers ActivatedViewModel with Hilt's view-model machinery through two modules: BindsModule
 * puts the view model into a map keyed by its class inside the view-model component, and KeyModule
 * adds the same class key to a key set in the activity-retained component.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated;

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

public final class ActivatedViewModel_HiltModules {
  private ActivatedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivatedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivatedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivatedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This module always maps the key to true; the entry marks that the class is registered.
      return true;
    }
  }
}

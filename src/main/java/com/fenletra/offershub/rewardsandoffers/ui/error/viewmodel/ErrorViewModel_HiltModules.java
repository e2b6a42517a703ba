/*
 * Registers ErrorViewModel with Hilt's view-model lookup through two map entries keyed by its
 * class. BindsModule, installed in ViewModelComponent, maps the key to the injected instance.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key with the value true to the
 * key set. LazyClassKey holds each key by class name.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel;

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

public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker value for the key-set entry.
      return true;
    }
  }
}

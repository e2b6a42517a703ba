/*
 * Registers ActivatedOffersViewModel with Hilt through two modules that share one class key: one
 * binds the instance into the ViewModel map, and the other marks the key as a Hilt view model.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel;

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

public final class ActivatedOffersViewModel_HiltModules {
  private ActivatedOffersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in ViewModelComponent, so each view model scope gets its own instance, found by
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivatedOffersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivatedOffersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set lives in ActivityRetainedComponent; the key's presence is what matters here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivatedOffersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MyHomeTabViewModel with Hilt through two modules. BindsModule puts the view model into
 * the ViewModel map of the view-model component under its class key. KeyModule adds the same key,
 * with the value true, to the key set kept in the activity-retained component.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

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

public final class MyHomeTabViewModel_HiltModules {
  /**
   * Private, so this holder is never instantiated; it only groups the two modules.
   */
  private MyHomeTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyHomeTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyHomeTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyHomeTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

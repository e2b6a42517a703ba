/*
 * Registers UnauthenticatedViewModel with Hilt's view model lookup in two parts: a binding into
 * the class-keyed view model map in the view model component, and a true entry in the key set in
 * the activity-retained component.
 */
package com.fenletra.dashboard.ui.feature.logout;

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

public final class UnauthenticatedViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private UnauthenticatedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnauthenticatedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnauthenticatedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnauthenticatedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LegacyYelloHubViewModel with Hilt through two map contributions keyed by the class
 * with LazyClassKey. BindsModule, in ViewModelComponent, binds the injected view model into the
 * HiltViewModelMap as a ViewModel. KeyModule, in ActivityRetainedComponent, adds the same class
 * key to the HiltViewModelMap.KeySet, marking the class as one Hilt can build.
 */
package com.fenletra.yello.ui.viewmodel;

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

public final class LegacyYelloHubViewModel_HiltModules {
  private LegacyYelloHubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings("rawtypes")
    @Binds
    @IntoMap
    @LazyClassKey(LegacyYelloHubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegacyYelloHubViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("unused")
    @Provides
    @IntoMap
    @LazyClassKey(LegacyYelloHubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's membership in the set is used; the true value carries no meaning.
      return true;
    }
  }
}

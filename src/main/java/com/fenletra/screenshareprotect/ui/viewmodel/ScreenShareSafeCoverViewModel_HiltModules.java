/*
 * Registers ScreenShareSafeCoverViewModel with Hilt. BindsModule, in ViewModelComponent, binds the
 * view model into the ViewModel map under a lazy class key. KeyModule, in
 * ActivityRetainedComponent, adds that same class to the HiltViewModelMap key set.
 */
package com.fenletra.screenshareprotect.ui.viewmodel;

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

public final class ScreenShareSafeCoverViewModel_HiltModules {
  private ScreenShareSafeCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScreenShareSafeCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScreenShareSafeCoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a map entry keyed by the view model class whose value is always true, so the
     * class appears in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScreenShareSafeCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

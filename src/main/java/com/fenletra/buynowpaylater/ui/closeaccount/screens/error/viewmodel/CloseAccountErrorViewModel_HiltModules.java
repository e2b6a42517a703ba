/*
 * Registers CloseAccountErrorViewModel with Hilt's view-model lookup. KeyModule, in the
 * activity-retained component, adds the class to the Hilt view-model key set. BindsModule, in the
 * view-model component, maps the same lazy class key to the instance, exposed as ViewModel.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel;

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

public final class CloseAccountErrorViewModel_HiltModules {
  private CloseAccountErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseAccountErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only membership in the key set is used.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseAccountErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloseAccountErrorViewModel vm);
  }
}

/*
 * Registers AppLibraryUpliftViewModel with Hilt's view model lookup in two parts: BindsModule, in
 * ViewModelComponent, maps the class key to the instance, and KeyModule, in
 * ActivityRetainedComponent, adds the same key to the known key set.
 */
package com.fenletra.netbank.ui.applibrary.view;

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

public final class AppLibraryUpliftViewModel_HiltModules {
  private AppLibraryUpliftViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppLibraryUpliftViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppLibraryUpliftViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppLibraryUpliftViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the key is present.
      return true;
    }
  }
}

/*
 * Registers ZPOErrorViewModel with Hilt's view model lookup through two Dagger map contributions,
 * both keyed lazily by the class. BindsModule, installed in ViewModelComponent, maps the key to
 * the view model instance. KeyModule, installed in ActivityRetainedComponent, adds the same key to
 * the key set.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel;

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

public final class ZPOErrorViewModel_HiltModules {
  private ZPOErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZPOErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOErrorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry's key, not its value, carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ZPOErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ZPOPasswordViewModel with Hilt's view model lookup through two map bindings that share
 * one lazy class key. BindsModule, installed in ViewModelComponent, maps the key to the view model
 * typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same key to
 * Hilt's key set.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel;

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

public final class ZPOPasswordViewModel_HiltModules {
  /**
   * The private constructor means the outer class cannot be created from outside; it only groups
   * the two nested modules.
   */
  private ZPOPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZPOPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; what matters is that the key is present in the key-set
      // map.
      return true;
    }
  }
}

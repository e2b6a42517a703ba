/*
 * Registers OptOutSuccessViewModel with Hilt's view model lookup through two map bindings that use
 * the same lazy class key. BindsModule, installed in ViewModelComponent, puts the view model into
 * the HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds the key to the key
 * set with the value true, which marks the class as one that Hilt can create.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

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

public final class OptOutSuccessViewModel_HiltModules {
  private OptOutSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OptOutSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OptOutSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OptOutSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

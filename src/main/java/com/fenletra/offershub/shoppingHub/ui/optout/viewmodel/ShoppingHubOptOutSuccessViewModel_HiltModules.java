/*
 * Registers ShoppingHubOptOutSuccessViewModel with Hilt's view model lookup under one lazy class
 * key. BindsModule, in ViewModelComponent, binds the view model into the HiltViewModelMap so that
 * a Hilt view model factory can build it. KeyModule, in ActivityRetainedComponent, adds the same
 * key to the key set with the value true. The two keys have to match for the lookup to find the
 * binding.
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

public final class ShoppingHubOptOutSuccessViewModel_HiltModules {
  private ShoppingHubOptOutSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingHubOptOutSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingHubOptOutSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingHubOptOutSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

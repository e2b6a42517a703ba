/*
 * Registers IntentProductsViewModel with Hilt's view model support through two nested modules,
 * each keyed by the view model class. KeyModule is installed in ActivityRetainedComponent and adds
 * the class to the key set that marks it as Hilt-injected. BindsModule is installed in
 * ViewModelComponent and puts the view model into the map of ViewModel bindings.
 */
package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel;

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

public final class IntentProductsViewModel_HiltModules {
  private IntentProductsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntentProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. The entry's key, the view model class, is what registers it.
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
    @LazyClassKey(IntentProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntentProductsViewModel vm);
  }
}

/*
 * Registers ZPOWelcomeCustomerTypeViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, maps the class key to the view model so it can be
 * built there. KeyModule, installed in ActivityRetainedComponent, adds the same class key with the
 * value true to the key set that Hilt checks to tell whether a class is a Hilt view model.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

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

public final class ZPOWelcomeCustomerTypeViewModel_HiltModules {
  private ZPOWelcomeCustomerTypeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZPOWelcomeCustomerTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOWelcomeCustomerTypeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOWelcomeCustomerTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this map; the value is always true.
      return true;
    }
  }
}

/*
 * Registers HomeAddressViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to the class-keyed ViewModel map of the ViewModelComponent. KeyModule adds the same class
 * key to the key set in the ActivityRetainedComponent.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel;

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

public final class HomeAddressViewModel_HiltModules {
  private HomeAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeAddressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry needs a value, and this method always supplies true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

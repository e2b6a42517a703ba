/*
 * Registers AddressLookupViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the injected view model into a ViewModel map keyed by
 * its class. KeyModule, installed in the ActivityRetainedComponent, adds that same class key to a
 * key set, mapped to true.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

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

public final class AddressLookupViewModel_HiltModules {
  private AddressLookupViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressLookupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressLookupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressLookupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

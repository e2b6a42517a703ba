/*
 * Registers RecipientAddressViewModel with Hilt through two nested modules. BindsModule is
 * installed in ViewModelComponent and binds the view model into the multibound ViewModel map under
 * a lazy class key. KeyModule is installed in ActivityRetainedComponent and puts the same class
 * key, with the value true, into Hilt's view model key set. The outer class and both modules have
 * private constructors.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel;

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

public final class RecipientAddressViewModel_HiltModules {
  private RecipientAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipientAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipientAddressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipientAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

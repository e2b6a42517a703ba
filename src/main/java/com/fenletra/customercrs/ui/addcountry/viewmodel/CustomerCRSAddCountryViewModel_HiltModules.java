/*
 * Registers CustomerCRSAddCountryViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in the ViewModelComponent, adds the instance to the ViewModel map under its class
 * key. KeyModule, in the ActivityRetainedComponent, adds that same key to the key set, which Hilt
 * checks to decide whether a class is a Hilt view model. Both entries must carry the same class
 * key.
 */
package com.fenletra.customercrs.ui.addcountry.viewmodel;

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

public final class CustomerCRSAddCountryViewModel_HiltModules {
  private CustomerCRSAddCountryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerCRSAddCountryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerCRSAddCountryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerCRSAddCountryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the set is what counts, and the value only marks it.
      return true;
    }
  }
}

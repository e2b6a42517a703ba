/*
 * Registers MerchantsTermsConditionsViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by its class
 * under @HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key to the @HiltViewModelMap.KeySet map.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions;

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

public final class MerchantsTermsConditionsViewModel_HiltModules {
  private MerchantsTermsConditionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsTermsConditionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsTermsConditionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsTermsConditionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; the entry's class key is what places the view model in the key
      // set.
      return true;
    }
  }
}

/*
 * Registers OffersByBrandsViewModel with Hilt's view-model lookup through two modules that use the
 * same class key. BindsModule, installed in ViewModelComponent, puts the view model into the
 * HiltViewModelMap, so it is built only when that key is requested. KeyModule, installed in
 * ActivityRetainedComponent, adds the same key with the value true to the key set.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand;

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

public final class OffersByBrandsViewModel_HiltModules {
  private OffersByBrandsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OffersByBrandsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffersByBrandsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OffersByBrandsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

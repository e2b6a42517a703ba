/*
 * Registers MerchantInEligibilityViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the class. BindsModule, in ViewModelComponent, puts the instance into the
 * ViewModel map. KeyModule, in ActivityRetainedComponent, adds the same key to the key set, so the
 * class is known as injectable before any instance is created.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel;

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

public final class MerchantInEligibilityViewModel_HiltModules {
  private MerchantInEligibilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantInEligibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantInEligibilityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantInEligibilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the returned value is always true.
      return true;
    }
  }
}

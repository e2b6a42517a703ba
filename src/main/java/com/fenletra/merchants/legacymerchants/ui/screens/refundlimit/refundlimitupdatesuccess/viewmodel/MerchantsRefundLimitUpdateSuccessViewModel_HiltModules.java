/*
 * Registers MerchantsRefundLimitUpdateSuccessViewModel for Hilt's view model creation using two
 * modules. BindsModule, in the view-model component, binds the class as a ViewModel into a map
 * under a lazy class key. KeyModule, in the activity-retained component, adds true for that key to
 * the key set that tells Hilt the class is injectable. The outer class only groups the two
 * modules, and its private constructor blocks instances.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel;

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

public final class MerchantsRefundLimitUpdateSuccessViewModel_HiltModules {
  private MerchantsRefundLimitUpdateSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsRefundLimitUpdateSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsRefundLimitUpdateSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsRefundLimitUpdateSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Hooks MerchantsRefundLimitUpdateViewModel into Hilt's view model lookup. BindsModule, installed
 * in the view-model component, enters the concrete view model as a ViewModel under a lazy key for
 * its class. KeyModule, installed in the activity-retained component, enters true under the same
 * key to list the class among those Hilt may create. Private constructors stop any of these
 * holders from being instantiated.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel;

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

public final class MerchantsRefundLimitUpdateViewModel_HiltModules {
  private MerchantsRefundLimitUpdateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsRefundLimitUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsRefundLimitUpdateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsRefundLimitUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

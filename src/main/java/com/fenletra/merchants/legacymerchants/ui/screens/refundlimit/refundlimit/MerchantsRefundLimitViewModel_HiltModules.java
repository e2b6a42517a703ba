/*
 * Registers MerchantsRefundLimitViewModel with Hilt's view model lookup through two modules
 * installed in different components. BindsModule, in the view-model component, puts the view
 * model, typed as ViewModel, into a map under a lazy key for its class. KeyModule, in the
 * activity-retained component, adds a true flag under the same key, marking the class as one Hilt
 * can create.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit;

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

public final class MerchantsRefundLimitViewModel_HiltModules {
  private MerchantsRefundLimitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsRefundLimitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsRefundLimitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsRefundLimitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

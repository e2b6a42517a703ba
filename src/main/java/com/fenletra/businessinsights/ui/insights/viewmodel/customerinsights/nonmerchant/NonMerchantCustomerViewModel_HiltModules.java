/*
 * Registers NonMerchantCustomerViewModel with Hilt's view-model lookup in two halves. BindsModule
 * lives in ViewModelComponent and maps the class key to the constructed instance, typed as
 * ViewModel. KeyModule lives in ActivityRetainedComponent and adds only the class key to Hilt's
 * key set.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant;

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

public final class NonMerchantCustomerViewModel_HiltModules {
  private NonMerchantCustomerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NonMerchantCustomerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NonMerchantCustomerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no information; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NonMerchantCustomerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

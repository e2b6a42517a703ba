/*
 * Registers MerchantsEligibilityViewModel with Hilt's view model support through two modules that
 * share the view model class as their map key. BindsModule, installed in ViewModelComponent, puts
 * the view model into the Hilt view model map. KeyModule, installed in ActivityRetainedComponent,
 * adds that class key to the key set that marks which view models Hilt supplies.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility;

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

public final class MerchantsEligibilityViewModel_HiltModules {
  private MerchantsEligibilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding maps the class key to the injected view model as a ViewModel, so a lookup by
     * class in ViewModelComponent yields this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MerchantsEligibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsEligibilityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records the key's presence in the key set, and the view model itself is
     * supplied through BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MerchantsEligibilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

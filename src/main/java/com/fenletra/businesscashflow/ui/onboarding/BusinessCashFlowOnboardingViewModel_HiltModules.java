/*
 * Hilt modules that register BusinessCashFlowOnboardingViewModel. BindsModule puts the ViewModel
 * into the ViewModel map of the ViewModel component. KeyModule adds its key to the key set in the
 * activity-retained component. Both entries use the same lazy class key.
 */
package com.fenletra.businesscashflow.ui.onboarding;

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

public final class BusinessCashFlowOnboardingViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private BusinessCashFlowOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ViewModel into the map as a plain ViewModel, keyed by its class and
     * marked for Hilt's ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowOnboardingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning; the entry only contributes this ViewModel's class to
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

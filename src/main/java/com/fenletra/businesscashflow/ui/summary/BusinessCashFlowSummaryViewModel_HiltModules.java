/*
 * Registers BusinessCashFlowSummaryViewModel with Hilt's ViewModel lookup in two modules keyed by
 * the same class. KeyModule, installed in the activity-retained component, adds the class to the
 * set of known ViewModel keys; BindsModule, installed in the ViewModel component, maps that key to
 * the ViewModel instance so it can be created by class.
 */
package com.fenletra.businesscashflow.ui.summary;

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

public final class BusinessCashFlowSummaryViewModel_HiltModules {
  private BusinessCashFlowSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a marker: only the presence of this class key in the map is used to
     * list the ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel under its class key so the map lookup returns it typed as the base
     * ViewModel; construction goes through its Dagger factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowSummaryViewModel vm);
  }
}

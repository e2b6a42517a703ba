/*
 * Registers BusinessCashFlowSummaryViewModel with Hilt's view-model lookup through two map
 * entries, both keyed by its class. BindsModule, installed in the ViewModelComponent, maps the key
 * to the injected view model as a ViewModel. KeyModule, installed in the
 * ActivityRetainedComponent, puts the same key into the key set.
 */
package com.fenletra.businesscashflow.ui.summary.host;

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
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; the entry only adds the class key to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers BusinessCashFlowTransactionsViewModel with Hilt's view model lookup through two Dagger
 * modules that share one class key. BindsModule, in ViewModelComponent, places the bound view
 * model in the HiltViewModelMap. KeyModule, in ActivityRetainedComponent, puts the same key into
 * the key set, so the class can be recognised as injectable before a view model component is
 * built.
 */
package com.fenletra.businesscashflow.ui.period.transactions;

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

public final class BusinessCashFlowTransactionsViewModel_HiltModules {
  private BusinessCashFlowTransactionsViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowTransactionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowTransactionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowTransactionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used from the key set; the value is always true.
      return true;
    }
  }
}

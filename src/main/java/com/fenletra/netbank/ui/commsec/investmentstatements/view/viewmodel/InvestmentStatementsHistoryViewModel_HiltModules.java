/*
 * Registers InvestmentStatementsHistoryViewModel with Hilt in two maps keyed lazily by its class.
 * BindsModule, installed in ViewModelComponent, maps that class to the view model instance typed
 * as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same class to the key
 * set with the value true, so the key is available at activity-retained scope, outside any view
 * model component.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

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

public final class InvestmentStatementsHistoryViewModel_HiltModules {
  private InvestmentStatementsHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestmentStatementsHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentStatementsHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestmentStatementsHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

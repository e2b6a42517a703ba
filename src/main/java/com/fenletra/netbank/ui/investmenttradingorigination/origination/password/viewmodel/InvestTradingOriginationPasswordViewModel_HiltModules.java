/*
 * Registers InvestTradingOriginationPasswordViewModel with Hilt's view model lookup in two halves.
 * KeyModule adds the class key to the key set in the activity-retained component. BindsModule maps
 * that same key to the view model instance in the view model component. Both halves must use the
 * same LazyClassKey for a lookup to match.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel;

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

public final class InvestTradingOriginationPasswordViewModel_HiltModules {
  private InvestTradingOriginationPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestTradingOriginationPasswordViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(InvestTradingOriginationPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestTradingOriginationPasswordViewModel vm);
  }
}

/*
 * Registers OrderPadEverydayInvestingViewModel with Hilt using one class key in two maps.
 * KeyModule, in the activity-retained component, adds the class to the key set. BindsModule, in
 * the view model component, binds the constructed view model under that key so it can be looked up
 * by class.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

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

public final class OrderPadEverydayInvestingViewModel_HiltModules {
  private OrderPadEverydayInvestingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderPadEverydayInvestingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; the entry exists so the class key appears in the key
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger builds the view model itself from its injectable constructor; this abstract method
     * only declares the map entry and its ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderPadEverydayInvestingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderPadEverydayInvestingViewModel vm);
  }
}

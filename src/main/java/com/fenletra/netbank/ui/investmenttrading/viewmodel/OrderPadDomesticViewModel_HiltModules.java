/*
 * Makes OrderPadDomesticViewModel injectable through Hilt's view model maps. KeyModule, in the
 * activity-retained component, contributes the class key to the key set. BindsModule, in the view
 * model component, maps the same key to the view model instance Dagger builds.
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

public final class OrderPadDomesticViewModel_HiltModules {
  private OrderPadDomesticViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderPadDomesticViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is a placeholder; Hilt only reads the key of this entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding only widens the concrete view model to ViewModel, so no method body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderPadDomesticViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderPadDomesticViewModel vm);
  }
}

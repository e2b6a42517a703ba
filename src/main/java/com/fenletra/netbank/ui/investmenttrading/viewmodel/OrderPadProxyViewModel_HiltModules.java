/*
 * Connects OrderPadProxyViewModel to Hilt's view model lookup. KeyModule, in the activity-retained
 * component, contributes its class key to the key set. BindsModule, in the view model component,
 * maps that same key to the Dagger-built instance, and the two keys must name the same class.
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

public final class OrderPadProxyViewModel_HiltModules {
  private OrderPadProxyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderPadProxyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed true value; Hilt uses this entry only for its key.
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
    @LazyClassKey(OrderPadProxyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderPadProxyViewModel vm);
  }
}

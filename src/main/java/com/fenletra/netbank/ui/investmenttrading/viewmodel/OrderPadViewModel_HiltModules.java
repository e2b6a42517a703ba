/*
 * Registers OrderPadViewModel with Hilt's view model lookup. BindsModule, installed in the view
 * model component, adds the instance to the @HiltViewModelMap map. KeyModule, installed in the
 * activity-retained component, adds true to the key set that Hilt checks to see whether a class is
 * injectable. Both entries are keyed by the class name held in the matching _LazyMapKey classes.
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

public final class OrderPadViewModel_HiltModules {
  private OrderPadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderPadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderPadViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderPadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the key in the key set matters.
      return true;
    }
  }
}

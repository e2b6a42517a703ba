/*
 * Registers OrderReceiptViewModel with Hilt. BindsModule places the instance in the
 * @HiltViewModelMap map in the view model component, keyed by class name. KeyModule adds true for
 * the same key to the key set in the activity-retained component. Hilt checks that key set when
 * asked to create a view model.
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

public final class OrderReceiptViewModel_HiltModules {
  private OrderReceiptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type to ViewModel so the map holds a single ViewModel-typed entry for
     * this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderReceiptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers OrderReceiptEverydayViewModel with Hilt. BindsModule adds the instance to the
 * @HiltViewModelMap map in the view model component. KeyModule adds true under the same class-name
 * key to the key set in the activity-retained component. Hilt's view model factory needs both
 * entries to create this class.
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

public final class OrderReceiptEverydayViewModel_HiltModules {
  private OrderReceiptEverydayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderReceiptEverydayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderReceiptEverydayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderReceiptEverydayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant only marks the key as present; its value is never used.
      return true;
    }
  }
}

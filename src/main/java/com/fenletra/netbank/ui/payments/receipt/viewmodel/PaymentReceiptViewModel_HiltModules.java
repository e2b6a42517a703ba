/*
 * Registers PaymentReceiptViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModel component, puts the concrete view model into the view model map under
 * its class key. KeyModule, installed in the activity-retained component, adds the same class key
 * to the key set with the value true.
 */
package com.fenletra.netbank.ui.payments.receipt.viewmodel;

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

public final class PaymentReceiptViewModel_HiltModules {
  private PaymentReceiptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentReceiptViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers PaymentConfirmationViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, binds the view model into a map keyed lazily by its class, so
 * Hilt can build it on request. KeyModule, installed in ActivityRetainedComponent, adds an entry
 * under the same key to the key set that marks the class as a Hilt view model. The private
 * constructors prevent instantiation.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel;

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

public final class PaymentConfirmationViewModel_HiltModules {
  private PaymentConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key's presence in the key set matters.
      return true;
    }
  }
}

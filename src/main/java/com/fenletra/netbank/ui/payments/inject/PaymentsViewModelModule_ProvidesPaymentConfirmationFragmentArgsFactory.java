/*
 * Supplies PaymentConfirmationFragmentArgs to Dagger. It takes the SavedStateHandle from its
 * provider on each get() and hands it to the module's providesPaymentConfirmationFragmentArgs. It
 * has the same shape as the name-check args factory, with static create and provision methods for
 * building the factory or calling the module directly.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.payments.paymentconfirmation.view.PaymentConfirmationFragmentArgs;

public final class PaymentsViewModelModule_ProvidesPaymentConfirmationFragmentArgsFactory implements Factory<PaymentConfirmationFragmentArgs> {
  private final PaymentsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentsViewModelModule_ProvidesPaymentConfirmationFragmentArgsFactory(
      PaymentsViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentConfirmationFragmentArgs get() {
    // Nothing is cached, so each call fetches a handle and asks the module again.
    return providesPaymentConfirmationFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static PaymentsViewModelModule_ProvidesPaymentConfirmationFragmentArgsFactory create(
      PaymentsViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentsViewModelModule_ProvidesPaymentConfirmationFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static PaymentConfirmationFragmentArgs providesPaymentConfirmationFragmentArgs(
      PaymentsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // Rejects a null from the module with an exception instead of passing it on to the
    // confirmation screen's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentConfirmationFragmentArgs(savedStateHandle));
  }
}

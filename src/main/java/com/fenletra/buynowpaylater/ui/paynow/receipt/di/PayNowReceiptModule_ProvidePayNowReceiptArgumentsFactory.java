/*
 * Produces PayNowReceiptFragmentArgs from a SavedStateHandle by calling
 * PayNowReceiptModule.providePayNowReceiptArguments. get fetches the handle from its provider on
 * every call and goes through the static helper, which rejects a null result.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptFragmentArgs;

public final class PayNowReceiptModule_ProvidePayNowReceiptArgumentsFactory implements Factory<PayNowReceiptFragmentArgs> {
  /**
   * Needed because providePayNowReceiptArguments is called on a module instance rather than
   * statically.
   */
  private final PayNowReceiptModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PayNowReceiptModule_ProvidePayNowReceiptArgumentsFactory(PayNowReceiptModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PayNowReceiptFragmentArgs get() {
    return providePayNowReceiptArguments(module, savedStateHandleProvider.get());
  }

  public static PayNowReceiptModule_ProvidePayNowReceiptArgumentsFactory create(
      PayNowReceiptModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PayNowReceiptModule_ProvidePayNowReceiptArgumentsFactory(module, savedStateHandleProvider);
  }

  public static PayNowReceiptFragmentArgs providePayNowReceiptArguments(
      PayNowReceiptModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module method returns null, so a null argument object
    // fails here rather than later in whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providePayNowReceiptArguments(savedStateHandle));
  }
}

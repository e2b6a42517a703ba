/*
 * Produces PayNowErrorFragmentArgs from a SavedStateHandle by calling providePayNowErrorArguments
 * on the held PayNowErrorModule. get reads a handle from its provider on every call, so each
 * result reflects the current handle. The static method can be called directly with a module and
 * handle already in hand.
 */
package com.fenletra.buynowpaylater.ui.paynow.error.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.paynow.error.PayNowErrorFragmentArgs;

public final class PayNowErrorModule_ProvidePayNowErrorArgumentsFactory implements Factory<PayNowErrorFragmentArgs> {
  private final PayNowErrorModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PayNowErrorModule_ProvidePayNowErrorArgumentsFactory(PayNowErrorModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PayNowErrorFragmentArgs get() {
    return providePayNowErrorArguments(module, savedStateHandleProvider.get());
  }

  public static PayNowErrorModule_ProvidePayNowErrorArgumentsFactory create(PayNowErrorModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PayNowErrorModule_ProvidePayNowErrorArgumentsFactory(module, savedStateHandleProvider);
  }

  public static PayNowErrorFragmentArgs providePayNowErrorArguments(PayNowErrorModule instance,
      SavedStateHandle savedStateHandle) {
    // If the module returns null, checkNotNullFromProvides throws right here, rather than handing
    // a null argument object to whatever depends on PayNowErrorFragmentArgs.
    return Preconditions.checkNotNullFromProvides(instance.providePayNowErrorArguments(savedStateHandle));
  }
}

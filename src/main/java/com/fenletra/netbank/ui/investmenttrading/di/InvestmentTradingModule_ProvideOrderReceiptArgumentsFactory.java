/*
 * Creates OrderReceiptArguments for injection by passing a SavedStateHandle to the module's
 * provideOrderReceiptArguments. The handle comes from a provider at get time, and the static
 * helper refuses a null return.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideOrderReceiptArgumentsFactory implements Factory<OrderReceiptArguments> {
  // Reused module instance; it holds the logic that reads receipt arguments from saved state.
  private final InvestmentTradingModule module;

  // Asked for a handle on each get, never at construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideOrderReceiptArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderReceiptArguments get() {
    // No caching: every call goes through the module and may yield a distinct object.
    return provideOrderReceiptArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideOrderReceiptArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to calling the constructor with the same module and provider.
    return new InvestmentTradingModule_ProvideOrderReceiptArgumentsFactory(module, savedStateHandleProvider);
  }

  public static OrderReceiptArguments provideOrderReceiptArguments(InvestmentTradingModule instance,
      SavedStateHandle savedStateHandle) {
    // Throws a NullPointerException if the module returns null, keeping injected values non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderReceiptArguments(savedStateHandle));
  }
}

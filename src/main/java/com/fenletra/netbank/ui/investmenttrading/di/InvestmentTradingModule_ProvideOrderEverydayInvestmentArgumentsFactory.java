/*
 * Produces OrderPadEverydayInvestingArguments for Dagger. The module's
 * provideOrderEverydayInvestmentArguments reads them from a SavedStateHandle, and that handle is
 * fetched from a provider only when get is called.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideOrderEverydayInvestmentArgumentsFactory implements Factory<OrderPadEverydayInvestingArguments> {
  // Holds the module whose provide method does the actual work; it is set once and never replaced.
  private final InvestmentTradingModule module;

  // Queried once per get call; the handle is not stored between calls.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideOrderEverydayInvestmentArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderPadEverydayInvestingArguments get() {
    // No result is cached here, so each call builds fresh arguments through the module.
    return provideOrderEverydayInvestmentArguments(module, savedStateHandleProvider.get());
  }

  // Static entry point that only wraps the constructor; both take the same two inputs.
  public static InvestmentTradingModule_ProvideOrderEverydayInvestmentArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideOrderEverydayInvestmentArgumentsFactory(module, savedStateHandleProvider);
  }

  public static OrderPadEverydayInvestingArguments provideOrderEverydayInvestmentArguments(
      InvestmentTradingModule instance, SavedStateHandle savedStateHandle) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEverydayInvestmentArguments(savedStateHandle));
  }
}

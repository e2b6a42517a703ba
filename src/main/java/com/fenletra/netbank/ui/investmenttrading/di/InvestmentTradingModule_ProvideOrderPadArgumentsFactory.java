/*
 * Builds OrderPadArguments on request by passing a SavedStateHandle to the module's
 * provideOrderPadArguments. The static helper keeps the null check separate from get, so it can
 * also be called directly with a module and handle.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.OrderPadArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideOrderPadArgumentsFactory implements Factory<OrderPadArguments> {
  // Module that owns the conversion from saved state to arguments.
  private final InvestmentTradingModule module;

  // Supplies the handle lazily; get asks it once per call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideOrderPadArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderPadArguments get() {
    // Every call fetches a handle and reruns the module method, with no caching in between.
    return provideOrderPadArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideOrderPadArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideOrderPadArgumentsFactory(module, savedStateHandleProvider);
  }

  public static OrderPadArguments provideOrderPadArguments(InvestmentTradingModule instance,
      SavedStateHandle savedStateHandle) {
    // Fails with a NullPointerException when the module yields null, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPadArguments(savedStateHandle));
  }
}

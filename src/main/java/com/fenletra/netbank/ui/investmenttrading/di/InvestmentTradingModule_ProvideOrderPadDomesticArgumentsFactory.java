/*
 * Gives Dagger OrderPadDomesticArguments. Each request fetches a SavedStateHandle from the
 * provider and passes it to the module's provideOrderPadDomesticArguments, and a null result is
 * turned into an exception before it reaches any consumer.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideOrderPadDomesticArgumentsFactory implements Factory<OrderPadDomesticArguments> {
  // Module whose method derives the domestic order pad arguments from the handle.
  private final InvestmentTradingModule module;

  // Consulted on each get rather than at construction, so the handle is resolved only when
  // arguments are needed.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideOrderPadDomesticArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderPadDomesticArguments get() {
    // Builds new arguments on every call; nothing is memoised here.
    return provideOrderPadDomesticArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideOrderPadDomesticArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideOrderPadDomesticArgumentsFactory(module, savedStateHandleProvider);
  }

  public static OrderPadDomesticArguments provideOrderPadDomesticArguments(
      InvestmentTradingModule instance, SavedStateHandle savedStateHandle) {
    // Rejects a null from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPadDomesticArguments(savedStateHandle));
  }
}

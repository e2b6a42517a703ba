/*
 * Supplies MarketDisclosureInfoArguments to Dagger by handing a SavedStateHandle to the module's
 * provideMarketClosedArguments method. get pulls a handle from the provider and delegates to the
 * static helper, which rejects a null result.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideMarketClosedArgumentsFactory implements Factory<MarketDisclosureInfoArguments> {
  // Module instance whose method builds the arguments; the same instance is reused on every get.
  private final InvestmentTradingModule module;

  // Resolved on each get call rather than at construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideMarketClosedArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MarketDisclosureInfoArguments get() {
    // Nothing is cached, so every call reruns the module method and can return a new object.
    return provideMarketClosedArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideMarketClosedArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideMarketClosedArgumentsFactory(module, savedStateHandleProvider);
  }

  // Throws a NullPointerException if the module returns null, so injected consumers never receive
  // null.
  public static MarketDisclosureInfoArguments provideMarketClosedArguments(
      InvestmentTradingModule instance, SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketClosedArguments(savedStateHandle));
  }
}

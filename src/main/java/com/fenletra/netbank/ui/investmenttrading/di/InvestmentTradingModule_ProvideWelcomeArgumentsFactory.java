/*
 * Supplies an InvestmentProductType, not an arguments object, by passing a SavedStateHandle to the
 * module's provideWelcomeArguments. get fetches the handle from the provider, and the static
 * helper rejects a null result.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investments.dto.InvestmentProductType;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideWelcomeArgumentsFactory implements Factory<InvestmentProductType> {
  // Module whose provideWelcomeArguments reads the product type from saved state.
  private final InvestmentTradingModule module;

  // Fetched once per get call rather than held.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideWelcomeArgumentsFactory(InvestmentTradingModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestmentProductType get() {
    // Each call reruns the module method, with no caching of the product type.
    return provideWelcomeArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideWelcomeArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideWelcomeArgumentsFactory(module, savedStateHandleProvider);
  }

  public static InvestmentProductType provideWelcomeArguments(InvestmentTradingModule instance,
      SavedStateHandle savedStateHandle) {
    // Throws a NullPointerException when the module returns null, so consumers always get a
    // product type.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeArguments(savedStateHandle));
  }
}

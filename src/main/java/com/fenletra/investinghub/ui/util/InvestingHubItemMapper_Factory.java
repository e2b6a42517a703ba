/*
 * Builds InvestingHubItemMapper instances for Dagger: get() asks the stored provider for a
 * CurrencyUtils and hands it to newInstance, so every get() call constructs a new mapper object.
 */
package com.fenletra.investinghub.ui.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.core.currency.CurrencyUtils;

public final class InvestingHubItemMapper_Factory implements Factory<InvestingHubItemMapper> {
  private final Provider<CurrencyUtils> currencyUtilsProvider;

  public InvestingHubItemMapper_Factory(Provider<CurrencyUtils> currencyUtilsProvider) {
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  @Override
  public InvestingHubItemMapper get() {
    return newInstance(currencyUtilsProvider.get());
  }

  public static InvestingHubItemMapper_Factory create(
      Provider<CurrencyUtils> currencyUtilsProvider) {
    return new InvestingHubItemMapper_Factory(currencyUtilsProvider);
  }

  /**
   * Lets callers that already hold a CurrencyUtils build the mapper without going through a
   * provider.
   */
  public static InvestingHubItemMapper newInstance(CurrencyUtils currencyUtils) {
    return new InvestingHubItemMapper(currencyUtils);
  }
}

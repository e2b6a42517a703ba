/*
 * Builds PortfolioItemMapper instances for Dagger: get() pulls a CurrencyUtils from the stored
 * provider and passes it to newInstance, so each get() call constructs a fresh mapper.
 */
package com.fenletra.investinghub.ui.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.core.currency.CurrencyUtils;

public final class PortfolioItemMapper_Factory implements Factory<PortfolioItemMapper> {
  private final Provider<CurrencyUtils> currencyUtilsProvider;

  public PortfolioItemMapper_Factory(Provider<CurrencyUtils> currencyUtilsProvider) {
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  @Override
  public PortfolioItemMapper get() {
    return newInstance(currencyUtilsProvider.get());
  }

  public static PortfolioItemMapper_Factory create(
      Provider<CurrencyUtils> currencyUtilsProvider) {
    return new PortfolioItemMapper_Factory(currencyUtilsProvider);
  }

  /**
   * Builds a mapper straight from an already resolved CurrencyUtils, skipping the provider
   * entirely.
   */
  public static PortfolioItemMapper newInstance(CurrencyUtils currencyUtils) {
    return new PortfolioItemMapper(currencyUtils);
  }
}

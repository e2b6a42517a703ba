/*
 * Builds PurchasesMapperImpl objects for Dagger from a currency formatter and a set of purchase
 * date formatters. Each comes through a provider that is queried only when get runs.
 */
package com.fenletra.buynowpaylater.business.purchases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.formatters.CurrencyFormatter;

public final class PurchasesMapperImpl_Factory implements Factory<PurchasesMapperImpl> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PurchasesDateFormatters> dateFormattersProvider;

  public PurchasesMapperImpl_Factory(Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PurchasesDateFormatters> dateFormattersProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.dateFormattersProvider = dateFormattersProvider;
  }

  @Override
  public PurchasesMapperImpl get() {
    // Both providers are asked on every call, and the resulting mapper receives the currency
    // formatter first and the date formatters second, matching the constructor.
    return newInstance(currencyFormatterProvider.get(), dateFormattersProvider.get());
  }

  public static PurchasesMapperImpl_Factory create(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PurchasesDateFormatters> dateFormattersProvider) {
    return new PurchasesMapperImpl_Factory(currencyFormatterProvider, dateFormattersProvider);
  }

  /**
   * Builds the mapper from formatters that are already resolved, and get delegates here.
   */
  public static PurchasesMapperImpl newInstance(CurrencyFormatter currencyFormatter,
      PurchasesDateFormatters dateFormatters) {
    return new PurchasesMapperImpl(currencyFormatter, dateFormatters);
  }
}

package com.fenletra.buynowpaylater.business.purchases;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.formatters.CurrencyFormatter;

/**
 * Builds the purchases mapper from a currency formatter and date formatters.
 */
public final class PurchasesMapperImpl_Factory implements d_2<PurchasesMapperImpl> {
  private final h_2<CurrencyFormatter> currencyFormatterProvider;

  private final h_2<PurchasesDateFormatters> dateFormattersProvider;

  public PurchasesMapperImpl_Factory(h_2<CurrencyFormatter> currencyFormatterProvider,
      h_2<PurchasesDateFormatters> dateFormattersProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.dateFormattersProvider = dateFormattersProvider;
  }

  @Override
  public PurchasesMapperImpl get() {
    // Both formatter providers are queried on each get, producing a new mapper per call.
    return newInstance(currencyFormatterProvider.get(), dateFormattersProvider.get());
  }

  public static PurchasesMapperImpl_Factory create(
      h_2<CurrencyFormatter> currencyFormatterProvider,
      h_2<PurchasesDateFormatters> dateFormattersProvider) {
    return new PurchasesMapperImpl_Factory(currencyFormatterProvider, dateFormattersProvider);
  }

  public static PurchasesMapperImpl newInstance(CurrencyFormatter currencyFormatter,
      PurchasesDateFormatters dateFormatters) {
    return new PurchasesMapperImpl(currencyFormatter, dateFormatters);
  }
}

/*
 * Creates PurchaseDetailsMapperImpl instances from a currency formatter and a date-time formatter
 * obtained through providers. get() resolves both providers on each call and passes the results to
 * newInstance, which calls the constructor directly, so no module method or null check is
 * involved.
 */
package com.fenletra.buynowpaylater.purchasetab.business.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.formatters.CurrencyFormatter;

import java.time.format.DateTimeFormatter;

public final class PurchaseDetailsMapperImpl_Factory implements Factory<PurchaseDetailsMapperImpl> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public PurchaseDetailsMapperImpl_Factory(Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public PurchaseDetailsMapperImpl get() {
    // Each call builds a new mapper, while the formatters come from whatever scope their providers
    // are bound in.
    return newInstance(currencyFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static PurchaseDetailsMapperImpl_Factory create(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new PurchaseDetailsMapperImpl_Factory(currencyFormatterProvider, dateTimeFormatterProvider);
  }

  public static PurchaseDetailsMapperImpl newInstance(CurrencyFormatter currencyFormatter,
      DateTimeFormatter dateTimeFormatter) {
    return new PurchaseDetailsMapperImpl(currencyFormatter, dateTimeFormatter);
  }
}

/*
 * Creates a DefaultSummaryPeriodProvider for Dagger from an injected DateProvider. get() resolves
 * the date provider and hands it to newInstance, which calls the constructor directly.
 */
package com.fenletra.moneymanagement.cashflow.business.frequency;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class DefaultSummaryPeriodProvider_Factory implements Factory<DefaultSummaryPeriodProvider> {
  private final Provider<DateProvider> dateProvider;

  public DefaultSummaryPeriodProvider_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public DefaultSummaryPeriodProvider get() {
    // Each call constructs a new DefaultSummaryPeriodProvider because this factory keeps no
    // instance.
    return newInstance(dateProvider.get());
  }

  public static DefaultSummaryPeriodProvider_Factory create(Provider<DateProvider> dateProvider) {
    return new DefaultSummaryPeriodProvider_Factory(dateProvider);
  }

  public static DefaultSummaryPeriodProvider newInstance(DateProvider dateProvider) {
    return new DefaultSummaryPeriodProvider(dateProvider);
  }
}

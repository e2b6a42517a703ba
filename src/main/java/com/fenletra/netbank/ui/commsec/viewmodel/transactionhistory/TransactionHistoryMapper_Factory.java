/*
 * Dagger factory for TransactionHistoryMapper, whose only dependency is a DateProvider. get()
 * resolves that dependency from the stored provider and constructs the mapper through newInstance.
 * create() builds the factory from a provider.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactionhistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class TransactionHistoryMapper_Factory implements Factory<TransactionHistoryMapper> {
  private final Provider<DateProvider> dateProvider;

  public TransactionHistoryMapper_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public TransactionHistoryMapper get() {
    // The DateProvider is fetched at the time of each get() rather than when the factory is
    // created, and each call returns a new mapper.
    return newInstance(dateProvider.get());
  }

  public static TransactionHistoryMapper_Factory create(Provider<DateProvider> dateProvider) {
    return new TransactionHistoryMapper_Factory(dateProvider);
  }

  public static TransactionHistoryMapper newInstance(DateProvider dateProvider) {
    return new TransactionHistoryMapper(dateProvider);
  }
}

/*
 * Supplies FetchCurrentMonthCategoryTotalSpendUseCase instances through Dagger's Factory
 * interface, holding one provider for the date source and one for the transaction details service.
 * get resolves both providers in that order and passes the results to newInstance, which runs the
 * use case's constructor.
 */
package com.fenletra.transactions.details.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.transactions.details.data.service.TransactionDetailsService;

public final class FetchCurrentMonthCategoryTotalSpendUseCase_Factory implements Factory<FetchCurrentMonthCategoryTotalSpendUseCase> {
  private final Provider<DateProvider> dateProvider;

  private final Provider<TransactionDetailsService> transactionDetailsServiceProvider;

  public FetchCurrentMonthCategoryTotalSpendUseCase_Factory(Provider<DateProvider> dateProvider,
      Provider<TransactionDetailsService> transactionDetailsServiceProvider) {
    this.dateProvider = dateProvider;
    this.transactionDetailsServiceProvider = transactionDetailsServiceProvider;
  }

  @Override
  public FetchCurrentMonthCategoryTotalSpendUseCase get() {
    // A fresh use case is built on each call because newInstance always invokes the constructor;
    // nothing here caches the result.
    return newInstance(dateProvider.get(), transactionDetailsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers in the same order.
   */
  public static FetchCurrentMonthCategoryTotalSpendUseCase_Factory create(
      Provider<DateProvider> dateProvider,
      Provider<TransactionDetailsService> transactionDetailsServiceProvider) {
    return new FetchCurrentMonthCategoryTotalSpendUseCase_Factory(dateProvider, transactionDetailsServiceProvider);
  }

  public static FetchCurrentMonthCategoryTotalSpendUseCase newInstance(DateProvider dateProvider,
      TransactionDetailsService transactionDetailsService) {
    return new FetchCurrentMonthCategoryTotalSpendUseCase(dateProvider, transactionDetailsService);
  }
}

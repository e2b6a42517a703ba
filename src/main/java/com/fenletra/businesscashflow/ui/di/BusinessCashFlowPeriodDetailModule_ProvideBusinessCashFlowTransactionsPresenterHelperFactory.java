/*
 * Supplies BusinessCashFlowTransactionsHelper by passing a DateProvider, fetched from its
 * provider, into the module's provide method. get queries the provider on every call. create and
 * the static provide method offer the same path without using get.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class BusinessCashFlowPeriodDetailModule_ProvideBusinessCashFlowTransactionsPresenterHelperFactory implements Factory<BusinessCashFlowTransactionsHelper> {
  private final BusinessCashFlowPeriodDetailModule module;

  /**
   * Holds a provider of DateProvider, not the date source itself. It is queried only when a helper
   * is requested.
   */
  private final Provider<DateProvider> dateProvider;

  @Override
  public BusinessCashFlowTransactionsHelper get() {
    return provideBusinessCashFlowTransactionsPresenterHelper(module, dateProvider.get());
  }

  public BusinessCashFlowPeriodDetailModule_ProvideBusinessCashFlowTransactionsPresenterHelperFactory(
      BusinessCashFlowPeriodDetailModule module, Provider<DateProvider> dateProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
  }

  public static BusinessCashFlowPeriodDetailModule_ProvideBusinessCashFlowTransactionsPresenterHelperFactory create(
      BusinessCashFlowPeriodDetailModule module, Provider<DateProvider> dateProvider) {
    return new BusinessCashFlowPeriodDetailModule_ProvideBusinessCashFlowTransactionsPresenterHelperFactory(module, dateProvider);
  }

  public static BusinessCashFlowTransactionsHelper provideBusinessCashFlowTransactionsPresenterHelper(
      BusinessCashFlowPeriodDetailModule instance, DateProvider dateProvider) {
    // Rejects a null helper from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowTransactionsPresenterHelper(dateProvider));
  }
}

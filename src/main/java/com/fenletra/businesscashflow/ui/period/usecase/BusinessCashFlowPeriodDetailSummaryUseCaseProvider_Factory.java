/*
 * Builds BusinessCashFlowPeriodDetailSummaryUseCaseProvider from a provider of the monthly summary
 * use case. get() resolves that provider once per call and passes the result to newInstance, so
 * each call yields a new object that wraps whatever the monthly provider returns.
 */
package com.fenletra.businesscashflow.ui.period.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusinessCashFlowPeriodDetailSummaryUseCaseProvider_Factory implements Factory<BusinessCashFlowPeriodDetailSummaryUseCaseProvider> {
  private final Provider<BusinessCashFlowPeriodDetailMonthlySummaryUseCase> monthlyUseCaseProvider;

  public BusinessCashFlowPeriodDetailSummaryUseCaseProvider_Factory(
      Provider<BusinessCashFlowPeriodDetailMonthlySummaryUseCase> monthlyUseCaseProvider) {
    this.monthlyUseCaseProvider = monthlyUseCaseProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailSummaryUseCaseProvider get() {
    // When the monthly provider is BusinessCashFlowPeriodDetailMonthlySummaryUseCase_Factory, each
    // call here also builds a fresh monthly use case.
    return newInstance(monthlyUseCaseProvider.get());
  }

  public static BusinessCashFlowPeriodDetailSummaryUseCaseProvider_Factory create(
      Provider<BusinessCashFlowPeriodDetailMonthlySummaryUseCase> monthlyUseCaseProvider) {
    return new BusinessCashFlowPeriodDetailSummaryUseCaseProvider_Factory(monthlyUseCaseProvider);
  }

  public static BusinessCashFlowPeriodDetailSummaryUseCaseProvider newInstance(
      BusinessCashFlowPeriodDetailMonthlySummaryUseCase monthlyUseCase) {
    return new BusinessCashFlowPeriodDetailSummaryUseCaseProvider(monthlyUseCase);
  }
}

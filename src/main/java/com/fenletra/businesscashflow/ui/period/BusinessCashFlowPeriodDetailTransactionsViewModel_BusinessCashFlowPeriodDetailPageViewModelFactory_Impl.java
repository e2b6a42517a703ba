/*
 * Adapts the transactions view model's delegate factory to the page view model factory interface.
 * Callers pass page data and get back a view model built with injected dependencies. Both static
 * methods wrap a new adapter in a fixed-instance provider.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionsPageData;


public final class BusinessCashFlowPeriodDetailTransactionsViewModel_BusinessCashFlowPeriodDetailPageViewModelFactory_Impl implements BusinessCashFlowPeriodDetailTransactionsViewModel.BusinessCashFlowPeriodDetailPageViewModelFactory {
  private final BusinessCashFlowPeriodDetailTransactionsViewModel_Factory delegateFactory;

  /**
   * Package-private; instances come from the static create methods.
   */
  BusinessCashFlowPeriodDetailTransactionsViewModel_BusinessCashFlowPeriodDetailPageViewModelFactory_Impl(
      BusinessCashFlowPeriodDetailTransactionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessCashFlowPeriodDetailTransactionsViewModel create(
      PeriodDetailTransactionsPageData pageData) {
    // The page data is the runtime argument, and the delegate supplies the injected ones.
    return delegateFactory.get(pageData);
  }

  public static javax.inject.Provider<BusinessCashFlowPeriodDetailTransactionsViewModel.BusinessCashFlowPeriodDetailPageViewModelFactory> create(
      BusinessCashFlowPeriodDetailTransactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCashFlowPeriodDetailTransactionsViewModel_BusinessCashFlowPeriodDetailPageViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as the dagger.internal Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<BusinessCashFlowPeriodDetailTransactionsViewModel.BusinessCashFlowPeriodDetailPageViewModelFactory> createFactoryProvider(
      BusinessCashFlowPeriodDetailTransactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCashFlowPeriodDetailTransactionsViewModel_BusinessCashFlowPeriodDetailPageViewModelFactory_Impl(delegateFactory));
  }
}

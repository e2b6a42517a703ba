/*
 * Builds the period detail transactions view model from page data given at call time plus five
 * injected dependencies. The constructor stores one provider per injected dependency.
 * get(pageData) asks each provider for an instance and passes everything to newInstance, which
 * calls the view model constructor. It implements no Factory interface because get needs the page
 * data, so the page view model factory adapter wraps it.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.data.cache.BusinessCategoryToggleCache;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics;
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionsPageData;
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper;
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailTransactionsUseCase;

public final class BusinessCashFlowPeriodDetailTransactionsViewModel_Factory {
  /**
   * These are providers for the five injected arguments, kept in the order newInstance takes them
   * after the page data.
   */
  private final Provider<BusinessCashFlowPeriodDetailTransactionsUseCase> bcfPeriodDetailTransactionsUseCaseProvider;

  private final Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider;

  /**
   * Whether callers share one category toggle cache depends on how this provider is bound.
   */
  private final Provider<BusinessCategoryToggleCache> categoryToggleCacheProvider;

  private final Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  public BusinessCashFlowPeriodDetailTransactionsViewModel_Factory(
      Provider<BusinessCashFlowPeriodDetailTransactionsUseCase> bcfPeriodDetailTransactionsUseCaseProvider,
      Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider,
      Provider<BusinessCategoryToggleCache> categoryToggleCacheProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    this.bcfPeriodDetailTransactionsUseCaseProvider = bcfPeriodDetailTransactionsUseCaseProvider;
    this.bcfTransactionsHelperProvider = bcfTransactionsHelperProvider;
    this.categoryToggleCacheProvider = categoryToggleCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
  }

  public BusinessCashFlowPeriodDetailTransactionsViewModel get(
      PeriodDetailTransactionsPageData pageData) {
    // Each call builds a new view model and asks every provider again; pageData is passed first,
    // unchanged.
    return newInstance(pageData, bcfPeriodDetailTransactionsUseCaseProvider.get(), bcfTransactionsHelperProvider.get(), categoryToggleCacheProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get());
  }

  public static BusinessCashFlowPeriodDetailTransactionsViewModel_Factory create(
      Provider<BusinessCashFlowPeriodDetailTransactionsUseCase> bcfPeriodDetailTransactionsUseCaseProvider,
      Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider,
      Provider<BusinessCategoryToggleCache> categoryToggleCacheProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    // Static equivalent of the constructor with the same argument order.
    return new BusinessCashFlowPeriodDetailTransactionsViewModel_Factory(bcfPeriodDetailTransactionsUseCaseProvider, bcfTransactionsHelperProvider, categoryToggleCacheProvider, analyticsProvider, businessCashFlowSwitchProvider);
  }

  public static BusinessCashFlowPeriodDetailTransactionsViewModel newInstance(
      PeriodDetailTransactionsPageData pageData,
      BusinessCashFlowPeriodDetailTransactionsUseCase bcfPeriodDetailTransactionsUseCase,
      BusinessCashFlowTransactionsHelper bcfTransactionsHelper,
      BusinessCategoryToggleCache categoryToggleCache,
      BusinessCashFlowPeriodDetailAnalytics analytics,
      BusinessCashFlowSwitch businessCashFlowSwitch) {
    // This is the single construction point shared by get and any direct caller. The argument
    // order follows the view model constructor, with the page data first.
    return new BusinessCashFlowPeriodDetailTransactionsViewModel(pageData, bcfPeriodDetailTransactionsUseCase, bcfTransactionsHelper, categoryToggleCache, analytics, businessCashFlowSwitch);
  }
}

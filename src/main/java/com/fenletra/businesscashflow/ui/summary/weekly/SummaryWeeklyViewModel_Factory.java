/*
 * Builds SummaryWeeklyViewModel instances for Dagger from three providers: a cash-flow model, a
 * weekly validator and an analytics object. The instance method get pulls one value from each
 * provider at call time and passes them to newInstance. newInstance is the only place the
 * constructor is called, so the argument order is kept in one spot. create builds the factory from
 * the same providers.
 */
package com.fenletra.businesscashflow.ui.summary.weekly;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryWeeklyViewModel_Factory implements Factory<SummaryWeeklyViewModel> {
  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<BusinessCashFlowWeeklyValidator> validatorProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  public SummaryWeeklyViewModel_Factory(
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowWeeklyValidator> validatorProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SummaryWeeklyViewModel get() {
    // Each call asks every provider again, so a new view model is built per call. Whether the
    // three arguments are shared between view models depends on how each provider is scoped.
    return newInstance(businessCashFlowModelProvider.get(), validatorProvider.get(), analyticsProvider.get());
  }

  public static SummaryWeeklyViewModel_Factory create(
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowWeeklyValidator> validatorProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    return new SummaryWeeklyViewModel_Factory(businessCashFlowModelProvider, validatorProvider, analyticsProvider);
  }

  public static SummaryWeeklyViewModel newInstance(
      BusinessCashFlowModel businessCashFlowModel,
      BusinessCashFlowWeeklyValidator validator, BusinessCashFlowSummaryAnalytics analytics) {
    return new SummaryWeeklyViewModel(businessCashFlowModel, validator, analytics);
  }
}

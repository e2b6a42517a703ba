/*
 * Builds DisclosureViewModel instances for Dagger from two providers, one for the
 * BusinessCashFlowCoachModel and one for DisclosureAnalytics. Each get call asks both providers
 * for a value, the model first and then the analytics, and passes them to newInstance, which calls
 * the constructor directly. create and the public constructor are equivalent ways to obtain a
 * factory.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel;
import com.fenletra.businesscashflowcoach.ui.analytics.DisclosureAnalytics;

public final class DisclosureViewModel_Factory implements Factory<DisclosureViewModel> {
  private final Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider;

  private final Provider<DisclosureAnalytics> analyticsProvider;

  public DisclosureViewModel_Factory(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider,
      Provider<DisclosureAnalytics> analyticsProvider) {
    this.businessCashFlowCoachModelProvider = businessCashFlowCoachModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DisclosureViewModel get() {
    // Nothing is cached here, so every call yields a new view model; whether the model or
    // analytics objects are shared depends only on the providers' scopes.
    return newInstance(businessCashFlowCoachModelProvider.get(), analyticsProvider.get());
  }

  public static DisclosureViewModel_Factory create(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider,
      Provider<DisclosureAnalytics> analyticsProvider) {
    return new DisclosureViewModel_Factory(businessCashFlowCoachModelProvider, analyticsProvider);
  }

  public static DisclosureViewModel newInstance(
      BusinessCashFlowCoachModel businessCashFlowCoachModel, DisclosureAnalytics analytics) {
    return new DisclosureViewModel(businessCashFlowCoachModel, analytics);
  }
}

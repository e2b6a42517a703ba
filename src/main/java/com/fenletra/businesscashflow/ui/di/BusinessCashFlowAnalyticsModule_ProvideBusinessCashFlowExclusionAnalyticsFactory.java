/*
 * Supplies BusinessCashFlowExclusionAnalytics by passing an Analytics instance from the stored
 * provider to the module's provide method. get asks the provider for Analytics on every call and
 * hands it to the static provide method. The static create method builds the factory from the
 * module and provider.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowAnalyticsModule_ProvideBusinessCashFlowExclusionAnalyticsFactory implements Factory<BusinessCashFlowExclusionAnalytics> {
  private final BusinessCashFlowAnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  @Override
  public BusinessCashFlowExclusionAnalytics get() {
    return provideBusinessCashFlowExclusionAnalytics(module, analyticsProvider.get());
  }

  public BusinessCashFlowAnalyticsModule_ProvideBusinessCashFlowExclusionAnalyticsFactory(
      BusinessCashFlowAnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static BusinessCashFlowAnalyticsModule_ProvideBusinessCashFlowExclusionAnalyticsFactory create(
      BusinessCashFlowAnalyticsModule module, Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowAnalyticsModule_ProvideBusinessCashFlowExclusionAnalyticsFactory(module, analyticsProvider);
  }

  public static BusinessCashFlowExclusionAnalytics provideBusinessCashFlowExclusionAnalytics(
      BusinessCashFlowAnalyticsModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // value returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowExclusionAnalytics(analytics));
  }
}

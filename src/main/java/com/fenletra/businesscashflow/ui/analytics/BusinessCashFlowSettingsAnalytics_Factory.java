/*
 * Dagger factory for BusinessCashFlowSettingsAnalytics. create wraps a Provider of Analytics, and
 * get() resolves it on demand and delegates to newInstance, so construction lives in one static
 * method.
 */
package com.fenletra.businesscashflow.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowSettingsAnalytics_Factory implements Factory<BusinessCashFlowSettingsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessCashFlowSettingsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSettingsAnalytics get() {
    // No result is cached here, so repeated get() calls each build a new instance.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowSettingsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowSettingsAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowSettingsAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowSettingsAnalytics(analytics);
  }
}

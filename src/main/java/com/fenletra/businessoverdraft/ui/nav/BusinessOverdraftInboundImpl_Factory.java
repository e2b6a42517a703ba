/*
 * Builds BusinessOverdraftInboundImpl objects for Dagger from two injected providers, one for the
 * intent provider and one for analytics. create wraps the providers, get resolves both on each
 * call, and newInstance holds the constructor call that get uses.
 */
package com.fenletra.businessoverdraft.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics;

public final class BusinessOverdraftInboundImpl_Factory implements Factory<BusinessOverdraftInboundImpl> {
  private final Provider<BusinessOverdraftIntentProvider> intentProvider;

  private final Provider<BusinessOverdraftAnalytics> analyticsProvider;

  public BusinessOverdraftInboundImpl_Factory(
      Provider<BusinessOverdraftIntentProvider> intentProvider,
      Provider<BusinessOverdraftAnalytics> analyticsProvider) {
    this.intentProvider = intentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessOverdraftInboundImpl get() {
    // Both providers are asked again on every call, intent provider first. Whether the two
    // dependencies are shared or fresh depends on how those providers are scoped.
    return newInstance(intentProvider.get(), analyticsProvider.get());
  }

  public static BusinessOverdraftInboundImpl_Factory create(
      Provider<BusinessOverdraftIntentProvider> intentProvider,
      Provider<BusinessOverdraftAnalytics> analyticsProvider) {
    return new BusinessOverdraftInboundImpl_Factory(intentProvider, analyticsProvider);
  }

  public static BusinessOverdraftInboundImpl newInstance(
      BusinessOverdraftIntentProvider intentProvider, BusinessOverdraftAnalytics analytics) {
    return new BusinessOverdraftInboundImpl(intentProvider, analytics);
  }
}

/*
 * Supplies TokenisationInterceptorAnalyticsImpl instances to Dagger. The factory keeps a Provider
 * of AnalyticsV2, and each get() call pulls an AnalyticsV2 from it and passes it to newInstance,
 * which calls the constructor. create() wraps a provider in a new factory, and newInstance builds
 * the object from an AnalyticsV2 the caller already holds.
 */
package com.fenletra.netbank.feature.tokenisation.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.AnalyticsV2;

public final class TokenisationInterceptorAnalyticsImpl_Factory
  implements Factory<TokenisationInterceptorAnalyticsImpl> {
  private final Provider<AnalyticsV2> analyticsV2Provider;

  public TokenisationInterceptorAnalyticsImpl_Factory(Provider<AnalyticsV2> analyticsV2Provider) {
    this.analyticsV2Provider = analyticsV2Provider;
  }

  @Override
  public TokenisationInterceptorAnalyticsImpl get() {
    return newInstance(analyticsV2Provider.get());
  }

  public static TokenisationInterceptorAnalyticsImpl_Factory create(
      Provider<AnalyticsV2> analyticsV2Provider) {
    return new TokenisationInterceptorAnalyticsImpl_Factory(analyticsV2Provider);
  }

  public static TokenisationInterceptorAnalyticsImpl newInstance(AnalyticsV2 analyticsV2) {
    return new TokenisationInterceptorAnalyticsImpl(analyticsV2);
  }
}

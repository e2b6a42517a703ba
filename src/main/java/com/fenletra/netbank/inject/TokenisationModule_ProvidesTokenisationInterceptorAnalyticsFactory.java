/*
 * Supplies TokenisationInterceptorAnalytics from TokenisationModule, using an AnalyticsV2 resolved
 * from its Provider on each get(). The static helper calls the module method and turns a null
 * result into a NullPointerException, so get() either returns a non-null value or throws.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.AnalyticsV2;
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationInterceptorAnalytics;

public final class TokenisationModule_ProvidesTokenisationInterceptorAnalyticsFactory implements Factory<TokenisationInterceptorAnalytics> {
  private final TokenisationModule module;

  private final Provider<AnalyticsV2> analyticsV2Provider;

  public TokenisationModule_ProvidesTokenisationInterceptorAnalyticsFactory(
      TokenisationModule module, Provider<AnalyticsV2> analyticsV2Provider) {
    this.module = module;
    this.analyticsV2Provider = analyticsV2Provider;
  }

  @Override
  public TokenisationInterceptorAnalytics get() {
    // The AnalyticsV2 Provider is consulted on every call; this class holds no cached result.
    return providesTokenisationInterceptorAnalytics(module, analyticsV2Provider.get());
  }

  /**
   * Mirrors the constructor and performs no validation; a null module fails only later, when get()
   * calls into it.
   */
  public static TokenisationModule_ProvidesTokenisationInterceptorAnalyticsFactory create(
      TokenisationModule module, Provider<AnalyticsV2> analyticsV2Provider) {
    return new TokenisationModule_ProvidesTokenisationInterceptorAnalyticsFactory(module, analyticsV2Provider);
  }

  public static TokenisationInterceptorAnalytics providesTokenisationInterceptorAnalytics(
      TokenisationModule instance, AnalyticsV2 analyticsV2) {
    return Preconditions.checkNotNull(instance.providesTokenisationInterceptorAnalytics(analyticsV2));
  }
}

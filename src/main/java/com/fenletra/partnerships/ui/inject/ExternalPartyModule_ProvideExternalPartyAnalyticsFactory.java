/*
 * Dagger factory that builds ExternalPartyAnalytics by asking the Analytics provider for an
 * instance on each get and passing it to the module's provideExternalPartyAnalytics. The factory
 * keeps nothing between calls.
 */
package com.fenletra.partnerships.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

/**
 * Factory for ExternalPartyModule.provideExternalPartyAnalytics, as the generated component calls it.
 */
public final class ExternalPartyModule_ProvideExternalPartyAnalyticsFactory implements Factory<ExternalPartyAnalytics> {
  private final ExternalPartyModule module;

  private final Provider<Analytics> analyticsProvider;

  public ExternalPartyModule_ProvideExternalPartyAnalyticsFactory(ExternalPartyModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExternalPartyAnalytics get() {
    // The provider is resolved here rather than in the constructor, so creating the factory builds
    // no Analytics.
    return provideExternalPartyAnalytics(module, analyticsProvider.get());
  }

  public static ExternalPartyModule_ProvideExternalPartyAnalyticsFactory create(ExternalPartyModule module, Provider<Analytics> analyticsProvider) {
    return new ExternalPartyModule_ProvideExternalPartyAnalyticsFactory(module, analyticsProvider);
  }

  public static ExternalPartyAnalytics provideExternalPartyAnalytics(ExternalPartyModule instance, Analytics analytics) {
    // A null from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyAnalytics(analytics));
  }
}

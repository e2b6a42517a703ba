package com.fenletra.partnerships.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ExternalPartyModule.provideExternalPartyAnalytics, as the generated component calls it.
 */
public final class ExternalPartyModule_ProvideExternalPartyAnalyticsFactory implements Factory<com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics> {
  private final ExternalPartyModule module;

  private final Provider<com.fenletra.netbank.analytics.Analytics> analyticsProvider;

  public ExternalPartyModule_ProvideExternalPartyAnalyticsFactory(ExternalPartyModule module, Provider<com.fenletra.netbank.analytics.Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics get() {
    return provideExternalPartyAnalytics(module, analyticsProvider.get());
  }

  public static ExternalPartyModule_ProvideExternalPartyAnalyticsFactory create(ExternalPartyModule module, Provider<com.fenletra.netbank.analytics.Analytics> analyticsProvider) {
    return new ExternalPartyModule_ProvideExternalPartyAnalyticsFactory(module, analyticsProvider);
  }

  public static com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics provideExternalPartyAnalytics(ExternalPartyModule instance, com.fenletra.netbank.analytics.Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyAnalytics(analytics));
  }
}

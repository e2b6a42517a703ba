package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Sets the analytics field directly, so it must stay non-private in the fragment.
 */
public final class OcrLandingFragment_MembersInjector implements MembersInjector<OcrLandingFragment> {
  private final Provider2<Analytics> mAnalyticsProvider;

  public OcrLandingFragment_MembersInjector(Provider2<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<OcrLandingFragment> create(
      Provider2<Analytics> mAnalyticsProvider) {
    return new OcrLandingFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(OcrLandingFragment instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(OcrLandingFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}

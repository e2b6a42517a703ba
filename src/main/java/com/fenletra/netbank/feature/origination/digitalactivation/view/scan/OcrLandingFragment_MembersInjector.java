/*
 * Fills the analytics field of OcrLandingFragment from the provider held since construction;
 * injectMembers asks the provider once per call and passes the result to the static setter.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class OcrLandingFragment_MembersInjector implements MembersInjector<OcrLandingFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public OcrLandingFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<OcrLandingFragment> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new OcrLandingFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(OcrLandingFragment instance) {
    // Each call reads the provider again, so injecting twice may assign a different instance.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrLandingFragment.mAnalytics")
  public static void injectMAnalytics(OcrLandingFragment instance, Analytics mAnalytics) {
    // Direct field write, so the field must stay visible to this package.
    instance.mAnalytics = mAnalytics;
  }
}

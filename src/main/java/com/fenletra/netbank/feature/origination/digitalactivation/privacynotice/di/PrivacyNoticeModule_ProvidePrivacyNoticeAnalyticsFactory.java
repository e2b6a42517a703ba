/*
 * Supplies a PrivacyNoticeAnalytics to Dagger by taking an Analytics from its provider and passing
 * it to PrivacyNoticeModule.providePrivacyNoticeAnalytics. The get() method, the static create()
 * and the static providePrivacyNoticeAnalytics() all lead to that one call: get() resolves the
 * dependency, then the static method calls the module and rejects a null result.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.PrivacyNoticeAnalytics;

public final class PrivacyNoticeModule_ProvidePrivacyNoticeAnalyticsFactory implements Factory<PrivacyNoticeAnalytics> {

  @Override
  public PrivacyNoticeAnalytics get() {
    // Each call asks analyticsProvider again and runs the module method again. This factory keeps
    // no instance, so any reuse of a single analytics object is left to whoever holds the factory.
    return providePrivacyNoticeAnalytics(module, analyticsProvider.get());
  }

  private final PrivacyNoticeModule module;

  private final Provider<Analytics> analyticsProvider;

  public PrivacyNoticeModule_ProvidePrivacyNoticeAnalyticsFactory(PrivacyNoticeModule module,
                                                                  Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static PrivacyNoticeModule_ProvidePrivacyNoticeAnalyticsFactory create(PrivacyNoticeModule module,
                                                                                Provider<Analytics> analyticsProvider) {
    return new PrivacyNoticeModule_ProvidePrivacyNoticeAnalyticsFactory(module, analyticsProvider);
  }

  public static PrivacyNoticeAnalytics providePrivacyNoticeAnalytics(PrivacyNoticeModule instance,
                                                                     Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyNoticeAnalytics(analytics));
  }
}

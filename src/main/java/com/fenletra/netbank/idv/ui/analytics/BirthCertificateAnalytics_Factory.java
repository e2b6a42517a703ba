/*
 * Builds BirthCertificateAnalytics objects for Dagger: create wraps a provider of Analytics, get
 * asks that provider for an Analytics, and newInstance passes it straight to the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BirthCertificateAnalytics_Factory implements Factory<BirthCertificateAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BirthCertificateAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BirthCertificateAnalytics get() {
    // Every call constructs a new BirthCertificateAnalytics. Instances share one Analytics only if
    // the provider returns the same object each time.
    return newInstance(analyticsProvider.get());
  }

  public static BirthCertificateAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BirthCertificateAnalytics_Factory(analyticsProvider);
  }

  public static BirthCertificateAnalytics newInstance(Analytics analytics) {
    return new BirthCertificateAnalytics(analytics);
  }
}

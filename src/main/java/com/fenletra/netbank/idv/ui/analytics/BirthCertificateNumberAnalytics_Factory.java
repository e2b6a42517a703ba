/*
 * Hands Dagger new BirthCertificateNumberAnalytics instances. The provider given to create is
 * kept, and on get it is asked for an Analytics, which newInstance passes to the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BirthCertificateNumberAnalytics_Factory implements
    Factory<BirthCertificateNumberAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BirthCertificateNumberAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BirthCertificateNumberAnalytics get() {
    // The provider is asked again on every call rather than once in the constructor, so how widely
    // the Analytics is shared depends on how the provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static BirthCertificateNumberAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BirthCertificateNumberAnalytics_Factory(analyticsProvider);
  }

  public static BirthCertificateNumberAnalytics newInstance(Analytics analytics) {
    return new BirthCertificateNumberAnalytics(analytics);
  }
}

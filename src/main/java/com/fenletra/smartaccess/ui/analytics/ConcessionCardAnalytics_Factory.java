/*
 * Creates ConcessionCardAnalytics objects. The factory holds a provider of Analytics, and each get
 * call resolves it and passes the result to newInstance, which constructs the object.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ConcessionCardAnalytics_Factory implements Factory<ConcessionCardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ConcessionCardAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConcessionCardAnalytics get() {
    // The provider is asked on every call, so no ConcessionCardAnalytics instance is reused by
    // this factory.
    return newInstance(analyticsProvider.get());
  }

  public static ConcessionCardAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ConcessionCardAnalytics_Factory(analyticsProvider);
  }

  public static ConcessionCardAnalytics newInstance(Analytics analytics) {
    return new ConcessionCardAnalytics(analytics);
  }
}

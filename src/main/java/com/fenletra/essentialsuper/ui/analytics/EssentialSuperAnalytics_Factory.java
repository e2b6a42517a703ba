/*
 * Gives Dagger EssentialSuperAnalytics instances, each built around an Analytics pulled from the
 * provider stored at construction.
 */
package com.fenletra.essentialsuper.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class EssentialSuperAnalytics_Factory implements Factory<EssentialSuperAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public EssentialSuperAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EssentialSuperAnalytics get() {
    // Whether successive instances share one Analytics depends on the provider's scope, not on
    // this factory.
    return newInstance(analyticsProvider.get());
  }

  public static EssentialSuperAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new EssentialSuperAnalytics_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an Analytics build the object directly, without going through
   * the provider.
   */
  public static EssentialSuperAnalytics newInstance(Analytics analytics) {
    return new EssentialSuperAnalytics(analytics);
  }
}

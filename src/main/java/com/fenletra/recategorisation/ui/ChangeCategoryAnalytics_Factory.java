/*
 * Supplies ChangeCategoryAnalytics instances to Dagger from a single Analytics provider. get
 * resolves the provider on each request and passes the result through newInstance to the
 * constructor, while create builds the factory.
 */
package com.fenletra.recategorisation.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ChangeCategoryAnalytics_Factory implements Factory<ChangeCategoryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ChangeCategoryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChangeCategoryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ChangeCategoryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ChangeCategoryAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so a caller already holding an Analytics can build the object without a provider.
   */
  public static ChangeCategoryAnalytics newInstance(Analytics analytics) {
    return new ChangeCategoryAnalytics(analytics);
  }
}

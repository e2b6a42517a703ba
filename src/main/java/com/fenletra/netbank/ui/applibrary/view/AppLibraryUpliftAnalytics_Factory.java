/*
 * Builds AppLibraryUpliftAnalytics instances: get pulls an Analytics from the provider and passes
 * it to newInstance, which calls the constructor. Each get call constructs a new object; create
 * only wraps the provider.
 */
package com.fenletra.netbank.ui.applibrary.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AppLibraryUpliftAnalytics_Factory implements Factory<AppLibraryUpliftAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AppLibraryUpliftAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppLibraryUpliftAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AppLibraryUpliftAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppLibraryUpliftAnalytics_Factory(analyticsProvider);
  }

  public static AppLibraryUpliftAnalytics newInstance(Analytics analytics) {
    return new AppLibraryUpliftAnalytics(analytics);
  }
}

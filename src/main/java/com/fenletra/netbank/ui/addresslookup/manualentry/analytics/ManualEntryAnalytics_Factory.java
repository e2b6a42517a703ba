/*
 * Dagger factory that builds ManualEntryAnalytics: get() asks the held provider for an Analytics
 * on every call and hands it to newInstance, so each get() yields a new ManualEntryAnalytics,
 * while create() and newInstance() let generated components build the factory or the object
 * directly.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ManualEntryAnalytics_Factory implements Factory<ManualEntryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ManualEntryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ManualEntryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ManualEntryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ManualEntryAnalytics_Factory(analyticsProvider);
  }

  public static ManualEntryAnalytics newInstance(Analytics analytics) {
    return new ManualEntryAnalytics(analytics);
  }
}

/*
 * Builds PurchaseDetailsAnalytics objects for Dagger. get pulls an Analytics from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PurchaseDetailsAnalytics_Factory implements Factory<PurchaseDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PurchaseDetailsAnalytics_Factory(Provider<Analytics> analytics) {
    this.analyticsProvider = analytics;
  }

  @Override
  public PurchaseDetailsAnalytics get() {
    // The provider is asked on every call and nothing is cached, so each get returns a new
    // analytics object around whatever Analytics the provider yields.
    return newInstance(analyticsProvider.get());
  }

  public static PurchaseDetailsAnalytics_Factory create(Provider<Analytics> analytics) {
    return new PurchaseDetailsAnalytics_Factory(analytics);
  }

  public static PurchaseDetailsAnalytics newInstance(Analytics analytics) {
    return new PurchaseDetailsAnalytics(analytics);
  }
}

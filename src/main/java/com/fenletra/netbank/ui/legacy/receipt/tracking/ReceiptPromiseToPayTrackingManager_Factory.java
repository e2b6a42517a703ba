/*
 * Builds ReceiptPromiseToPayTrackingManager instances from an Analytics provider: get fetches an
 * Analytics value and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a factory, while newInstance can be used directly when an Analytics object is
 * already at hand.
 */
package com.fenletra.netbank.ui.legacy.receipt.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ReceiptPromiseToPayTrackingManager_Factory implements Factory<ReceiptPromiseToPayTrackingManager> {

  private final Provider<Analytics> analyticsProvider;

  public ReceiptPromiseToPayTrackingManager_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReceiptPromiseToPayTrackingManager get() {
    return newInstance(analyticsProvider.get());
  }

  public static ReceiptPromiseToPayTrackingManager_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ReceiptPromiseToPayTrackingManager_Factory(analyticsProvider);
  }

  public static ReceiptPromiseToPayTrackingManager newInstance(Analytics analytics) {
    return new ReceiptPromiseToPayTrackingManager(analytics);
  }
}

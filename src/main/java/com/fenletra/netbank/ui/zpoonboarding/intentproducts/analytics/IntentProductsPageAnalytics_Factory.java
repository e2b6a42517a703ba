/*
 * Creates IntentProductsPageAnalytics from an Analytics instance. get() pulls the Analytics from
 * its provider and passes it to newInstance, which calls the constructor directly.
 */
package com.fenletra.netbank.ui.zpoonboarding.intentproducts.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentProductsPageAnalytics_Factory implements Factory<IntentProductsPageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public IntentProductsPageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IntentProductsPageAnalytics get() {
    // A new IntentProductsPageAnalytics is built on each call, because this factory keeps no
    // instance of its own.
    return newInstance(analyticsProvider.get());
  }

  public static IntentProductsPageAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new IntentProductsPageAnalytics_Factory(analyticsProvider);
  }

  // Callers that already hold an Analytics can build the object here without going through a
  // provider.
  public static IntentProductsPageAnalytics newInstance(Analytics analytics) {
    return new IntentProductsPageAnalytics(analytics);
  }
}

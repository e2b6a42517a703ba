/*
 * Creates AccountReadyAnalytics objects. get pulls an Analytics instance from the stored provider,
 * and newInstance passes it to the constructor. This produces a new object on every call.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountReadyAnalytics_Factory implements Factory<AccountReadyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountReadyAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    // Only stored here; the provider is first queried when get runs.
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountReadyAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AccountReadyAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AccountReadyAnalytics_Factory(analyticsProvider);
  }

  public static AccountReadyAnalytics newInstance(Analytics analytics) {
    return new AccountReadyAnalytics(analytics);
  }
}

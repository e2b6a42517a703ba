package com.fenletra.accounts.details.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Supplies AccountDetailsAnalytics through the d_2 interface; the Analytics instance is pulled
 * from the provider on each get call, not at construction.
 */
public final class AccountDetailsAnalytics_Factory implements d_2<AccountDetailsAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public AccountDetailsAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountDetailsAnalytics get() {
    // Every call builds a new AccountDetailsAnalytics; no instance is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static AccountDetailsAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new AccountDetailsAnalytics_Factory(analyticsProvider);
  }

  public static AccountDetailsAnalytics newInstance(Analytics analytics) {
    return new AccountDetailsAnalytics(analytics);
  }
}

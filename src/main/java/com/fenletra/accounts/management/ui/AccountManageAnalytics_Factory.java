/*
 * Builds AccountManageAnalytics for Dagger: each get() pulls an Analytics from the stored provider
 * and hands it to newInstance, so every call constructs a fresh AccountManageAnalytics.
 */
package com.fenletra.accounts.management.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountManageAnalytics_Factory implements Factory<AccountManageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountManageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountManageAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AccountManageAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AccountManageAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static so callers that already hold an Analytics can build one without any provider.
   */
  public static AccountManageAnalytics newInstance(Analytics analytics) {
    return new AccountManageAnalytics(analytics);
  }
}

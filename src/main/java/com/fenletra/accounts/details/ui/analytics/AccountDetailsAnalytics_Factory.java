/*
 * Builds AccountDetailsAnalytics for dependency injection. It takes an Analytics from the stored
 * provider and passes it to the constructor through the static newInstance path.
 */
package com.fenletra.accounts.details.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountDetailsAnalytics_Factory implements Factory<AccountDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountDetailsAnalytics get() {
    // The provider is queried on every call and nothing is cached here, so each get() returns a
    // new AccountDetailsAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static AccountDetailsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AccountDetailsAnalytics_Factory(analyticsProvider);
  }

  public static AccountDetailsAnalytics newInstance(Analytics analytics) {
    return new AccountDetailsAnalytics(analytics);
  }
}

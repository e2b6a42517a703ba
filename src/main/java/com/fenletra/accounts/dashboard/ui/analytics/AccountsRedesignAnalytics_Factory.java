/*
 * Builds AccountsRedesignAnalytics for Dagger from one Analytics dependency. get() pulls an
 * Analytics from its provider on each call and hands it to newInstance, which callers that already
 * hold an Analytics can also use directly.
 */
package com.fenletra.accounts.dashboard.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountsRedesignAnalytics_Factory implements Factory<AccountsRedesignAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountsRedesignAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountsRedesignAnalytics get() {
    // Each call asks the provider again, so whether callers share one Analytics depends on that
    // provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static AccountsRedesignAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AccountsRedesignAnalytics_Factory(analyticsProvider);
  }

  public static AccountsRedesignAnalytics newInstance(Analytics analytics) {
    return new AccountsRedesignAnalytics(analytics);
  }
}

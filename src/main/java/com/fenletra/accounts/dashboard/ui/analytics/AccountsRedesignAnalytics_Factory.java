package com.fenletra.accounts.dashboard.ui.analytics;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds an AccountsRedesignAnalytics from a provider, resolving the Analytics dependency each
 * time get() runs rather than once at construction.
 */
public final class AccountsRedesignAnalytics_Factory implements Factory<AccountsRedesignAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public AccountsRedesignAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountsRedesignAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AccountsRedesignAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
    return new AccountsRedesignAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static entry point that lets callers build the instance directly without going through a
   * provider.
   */
  public static AccountsRedesignAnalytics newInstance(Analytics analytics) {
    return new AccountsRedesignAnalytics(analytics);
  }
}

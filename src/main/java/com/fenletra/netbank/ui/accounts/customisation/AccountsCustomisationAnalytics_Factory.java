/*
 * Builds AccountsCustomisationAnalytics objects around an Analytics instance. get() resolves the
 * Analytics provider only when it is called and passes the result to newInstance. newInstance is
 * the one place in this class that calls the constructor, and create only wraps the provider in a
 * new factory.
 */
package com.fenletra.netbank.ui.accounts.customisation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountsCustomisationAnalytics_Factory implements Factory<AccountsCustomisationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountsCustomisationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountsCustomisationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AccountsCustomisationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AccountsCustomisationAnalytics_Factory(analyticsProvider);
  }

  public static AccountsCustomisationAnalytics newInstance(Analytics analytics) {
    return new AccountsCustomisationAnalytics(analytics);
  }
}

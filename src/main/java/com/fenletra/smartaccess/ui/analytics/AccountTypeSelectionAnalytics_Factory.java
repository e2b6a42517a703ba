/*
 * Creates AccountTypeSelectionAnalytics objects around an Analytics dependency. create wraps the
 * provider, and each get call resolves one Analytics value and hands it to newInstance, which
 * calls the constructor.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountTypeSelectionAnalytics_Factory implements Factory<AccountTypeSelectionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountTypeSelectionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountTypeSelectionAnalytics get() {
    // Queries the provider anew each time, so every call returns a separate analytics object.
    return newInstance(analyticsProvider.get());
  }

  public static AccountTypeSelectionAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AccountTypeSelectionAnalytics_Factory(analyticsProvider);
  }

  public static AccountTypeSelectionAnalytics newInstance(Analytics analytics) {
    return new AccountTypeSelectionAnalytics(analytics);
  }
}

/*
 * Dagger factory that builds a UserPreferencesAnalyticsImpl from an accounts model and an
 * analytics tracker. Both providers are stored at construction and queried only when get runs, so
 * each get call resolves them anew; newInstance lets callers that already hold the values skip the
 * providers.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;

public final class UserPreferencesAnalyticsImpl_Factory implements Factory<UserPreferencesAnalyticsImpl> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public UserPreferencesAnalyticsImpl_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserPreferencesAnalyticsImpl get() {
    // Values are fetched and passed in constructor order, accounts model first and then analytics.
    return newInstance(accountsModelProvider.get(), analyticsProvider.get());
  }

  public static UserPreferencesAnalyticsImpl_Factory create(
      Provider<AccountsModel> accountsModelProvider, Provider<Analytics> analyticsProvider) {
    return new UserPreferencesAnalyticsImpl_Factory(accountsModelProvider, analyticsProvider);
  }

  public static UserPreferencesAnalyticsImpl newInstance(AccountsModel accountsModel,
      Analytics analytics) {
    return new UserPreferencesAnalyticsImpl(accountsModel, analytics);
  }
}

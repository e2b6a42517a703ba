/*
 * Builds CebaStatementAnalyticTracker objects from a ChatAnalytics provider and an AccountsModel
 * provider. The providers are stored, not called, at construction. Each get resolves both
 * providers and passes the results by position to the tracker's constructor.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;

public final class CebaStatementAnalyticTracker_Factory implements Factory<CebaStatementAnalyticTracker> {
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public CebaStatementAnalyticTracker_Factory(Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public CebaStatementAnalyticTracker get() {
    // Analytics is resolved before the accounts model; a provider that throws stops the tracker
    // from being built.
    return newInstance(chatAnalyticsProvider.get(), accountsModelProvider.get());
  }

  public static CebaStatementAnalyticTracker_Factory create(
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new CebaStatementAnalyticTracker_Factory(chatAnalyticsProvider, accountsModelProvider);
  }

  /**
   * Builds a tracker from values already at hand, skipping the providers.
   */
  public static CebaStatementAnalyticTracker newInstance(ChatAnalytics chatAnalytics,
      AccountsModel accountsModel) {
    return new CebaStatementAnalyticTracker(chatAnalytics, accountsModel);
  }
}

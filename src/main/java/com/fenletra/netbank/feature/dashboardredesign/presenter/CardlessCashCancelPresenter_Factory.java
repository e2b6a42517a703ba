/*
 * Builds CardlessCashCancelPresenter objects from three providers for the model, the notifications
 * manager and analytics. The constructor and create only store the providers. Each get() takes one
 * value from every provider and hands the three to newInstance, which calls the presenter
 * constructor. Because newInstance is static, a caller that already holds the three objects can
 * build a presenter without any provider.
 */
package com.fenletra.netbank.feature.dashboardredesign.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashModel;

public final class CardlessCashCancelPresenter_Factory implements Factory<CardlessCashCancelPresenter> {
  private final Provider<CardlessCashModel> cardlessCashModelProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CardlessCashCancelPresenter_Factory(
      Provider<CardlessCashModel> cardlessCashModelProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.cardlessCashModelProvider = cardlessCashModelProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessCashCancelPresenter get() {
    // The providers are read in the same order as the presenter's constructor parameters. Whether
    // a repeat call returns a shared or a fresh object depends on how that provider was bound.
    // Nothing here checks for null.
    return newInstance(
        cardlessCashModelProvider.get(), myNotificationsManagerProvider.get(), analyticsProvider.get());
  }

  public static CardlessCashCancelPresenter_Factory create(
      Provider<CardlessCashModel> cardlessCashModelProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new CardlessCashCancelPresenter_Factory(cardlessCashModelProvider, myNotificationsManagerProvider, analyticsProvider);
  }

  public static CardlessCashCancelPresenter newInstance(CardlessCashModel cardlessCashModel,
      MyNotificationsManager myNotificationsManager, Analytics analytics) {
    return new CardlessCashCancelPresenter(cardlessCashModel, myNotificationsManager, analytics);
  }
}

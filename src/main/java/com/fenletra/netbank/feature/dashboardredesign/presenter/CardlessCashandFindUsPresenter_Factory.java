/*
 * Builds CardlessCashandFindUsPresenter objects from providers for the notifications manager, a
 * CardlessCashandFindUsAnalytics object and a CardlessCashAccessibility object from the view
 * package. The constructor and create store the three providers unresolved. get() resolves them
 * and passes the values to the static newInstance, which forwards them unchanged to the presenter
 * constructor. The argument order is the same in all four members and has to stay aligned.
 */
package com.fenletra.netbank.feature.dashboardredesign.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashAccessibility;

public final class CardlessCashandFindUsPresenter_Factory implements Factory<CardlessCashandFindUsPresenter> {
  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<CardlessCashandFindUsAnalytics> cardlessCashandFindUsAnalyticsProvider;

  private final Provider<CardlessCashAccessibility> cardlessCashAccessibilityProvider;

  /**
   * Only keeps references, so no dependency is requested when the factory is built.
   */
  public CardlessCashandFindUsPresenter_Factory(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<CardlessCashandFindUsAnalytics> cardlessCashandFindUsAnalyticsProvider,
      Provider<CardlessCashAccessibility> cardlessCashAccessibilityProvider) {
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.cardlessCashandFindUsAnalyticsProvider = cardlessCashandFindUsAnalyticsProvider;
    this.cardlessCashAccessibilityProvider = cardlessCashAccessibilityProvider;
  }

  @Override
  public CardlessCashandFindUsPresenter get() {
    // Every call asks each provider again, in the order manager, analytics, accessibility. If one
    // provider throws, the later ones are never asked and no presenter is made.
    return newInstance(
        myNotificationsManagerProvider.get(), cardlessCashandFindUsAnalyticsProvider.get(), cardlessCashAccessibilityProvider.get());
  }

  public static CardlessCashandFindUsPresenter_Factory create(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<CardlessCashandFindUsAnalytics> cardlessCashandFindUsAnalyticsProvider,
      Provider<CardlessCashAccessibility> cardlessCashAccessibilityProvider) {
    return new CardlessCashandFindUsPresenter_Factory(myNotificationsManagerProvider, cardlessCashandFindUsAnalyticsProvider, cardlessCashAccessibilityProvider);
  }

  public static CardlessCashandFindUsPresenter newInstance(
      MyNotificationsManager myNotificationsManager,
      CardlessCashandFindUsAnalytics cardlessCashandFindUsAnalytics,
      CardlessCashAccessibility cardlessCashAccessibility) {
    return new CardlessCashandFindUsPresenter(myNotificationsManager, cardlessCashandFindUsAnalytics, cardlessCashAccessibility);
  }
}

/*
 * Builds YelloOffersDelegate objects for Dagger from three providers: analytics, the notifications
 * manager and a coroutine scope. Each get call asks every provider for a value and hands the
 * values to newInstance. Whether the delegate shares instances with other objects depends on how
 * those providers are bound.
 */
package com.fenletra.yello.ui.offers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

import kotlinx.coroutines.CoroutineScope;

public final class YelloOffersDelegate_Factory implements Factory<YelloOffersDelegate> {
  private final Provider<YelloAnalytics> analyticsProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  /**
   * Provides the scope passed as the delegate's third constructor argument, appScope.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public YelloOffersDelegate_Factory(Provider<YelloAnalytics> analyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public YelloOffersDelegate get() {
    // The providers are queried in argument order: analytics, then the notifications manager, then
    // the scope.
    return newInstance(analyticsProvider.get(), myNotificationsManagerProvider.get(), appScopeProvider.get());
  }

  public static YelloOffersDelegate_Factory create(Provider<YelloAnalytics> analyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new YelloOffersDelegate_Factory(analyticsProvider, myNotificationsManagerProvider, appScopeProvider);
  }

  public static YelloOffersDelegate newInstance(YelloAnalytics analytics,
      MyNotificationsManager myNotificationsManager, CoroutineScope appScope) {
    return new YelloOffersDelegate(analytics, myNotificationsManager, appScope);
  }
}

/*
 * Builds ExpandedNotificationPresenter instances from four providers: the notifications manager,
 * the targeted content model, the notification centre analytics and the session cache. get() asks
 * each provider for a value in that order and passes the four values to newInstance, which calls
 * the presenter's constructor. Every get() therefore returns a new presenter, while whether the
 * dependencies are shared is up to their providers. create is a static alternative to the
 * constructor, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics;
import com.fenletra.storage.SessionCache;

public final class ExpandedNotificationPresenter_Factory implements Factory<ExpandedNotificationPresenter> {
  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<NotificationCentreAnalytics> analyticsProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  public ExpandedNotificationPresenter_Factory(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<NotificationCentreAnalytics> analyticsProvider,
      Provider<SessionCache> sessionCacheProvider) {
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public ExpandedNotificationPresenter get() {
    return newInstance(myNotificationsManagerProvider.get(), targetedContentModelProvider.get(), analyticsProvider.get(), sessionCacheProvider.get());
  }

  public static ExpandedNotificationPresenter_Factory create(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<NotificationCentreAnalytics> analyticsProvider,
      Provider<SessionCache> sessionCacheProvider) {
    return new ExpandedNotificationPresenter_Factory(myNotificationsManagerProvider, targetedContentModelProvider, analyticsProvider, sessionCacheProvider);
  }

  /**
   * The argument order must match the presenter's constructor; the analytics argument is the
   * NotificationCentreAnalytics supplied by analyticsProvider.
   */
  public static ExpandedNotificationPresenter newInstance(
      MyNotificationsManager myNotificationsManager, TargetedContentModel targetedContentModel,
      NotificationCentreAnalytics analytics, SessionCache sessionCache) {
    return new ExpandedNotificationPresenter(myNotificationsManager, targetedContentModel, analytics, sessionCache);
  }
}

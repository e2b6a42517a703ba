/*
 * Supplies an ExpandedNotificationPresenter to the injection graph by delegating to the module's
 * providesExpandedNotificationPresenter method. The factory holds the module and three providers.
 * get() resolves the notifications manager, the targeted content model and the analytics in that
 * order, then passes them to the static helper, which rejects a null result. create and the
 * constructor build the same factory. The static helper can also be called directly when the three
 * dependencies are already built.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics;
import com.fenletra.netbank.feature.dashboardredesign.expandednotification.ExpandedNotificationPresenter;

public final class DashboardRedesignModule_ProvidesExpandedNotificationPresenterFactory implements Factory<ExpandedNotificationPresenter> {
  /**
   * The module object whose method actually builds the presenter; the factory keeps it for its
   * whole life.
   */
  private final DashboardRedesignModule module;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<NotificationCentreAnalytics> analyticsProvider;

  /**
   * Only stores references; nothing is resolved or null-checked here, so a broken provider only
   * shows up at the first get().
   */
  public DashboardRedesignModule_ProvidesExpandedNotificationPresenterFactory(
      DashboardRedesignModule module,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<NotificationCentreAnalytics> analyticsProvider) {
    this.module = module;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExpandedNotificationPresenter get() {
    // Each call resolves all three providers afresh and calls the module again, because this
    // factory keeps no result between calls.
    return providesExpandedNotificationPresenter(module, myNotificationsManagerProvider.get(), targetedContentModelProvider.get(), analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesExpandedNotificationPresenterFactory create(
      DashboardRedesignModule module,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<NotificationCentreAnalytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesExpandedNotificationPresenterFactory(module, myNotificationsManagerProvider, targetedContentModelProvider, analyticsProvider);
  }

  public static ExpandedNotificationPresenter providesExpandedNotificationPresenter(
      DashboardRedesignModule instance, MyNotificationsManager myNotificationsManager,
      TargetedContentModel contentModel, NotificationCentreAnalytics analytics) {
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so a null presenter never reaches the injection site.
    return Preconditions.checkNotNull(instance.providesExpandedNotificationPresenter(myNotificationsManager, contentModel, analytics));
  }
}

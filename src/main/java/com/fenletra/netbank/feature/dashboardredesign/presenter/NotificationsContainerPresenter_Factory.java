/*
 * Supplies NotificationsContainerPresenter objects from thirteen providers: notifications,
 * authentication, the SwitchbladeManager, push events, a notification helper, auth tools, two
 * switch objects, analytics, targeted content, app profiles, the session cache and a time utility.
 * The constructor and create only store the providers. get() resolves all thirteen in one fixed
 * order and passes them by position to newInstance, which forwards them unchanged to the presenter
 * constructor. That position order is repeated in the constructor, create, get and newInstance, so
 * any reordering must be made in all four at once.
 */
package com.fenletra.netbank.feature.dashboardredesign.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.dashboard.ui.flag.DashboardSwitch;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider;
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.pushnotifications.data.api.PushNotificationEvents;
import com.fenletra.storage.SessionCache;

public final class NotificationsContainerPresenter_Factory implements Factory<NotificationsContainerPresenter> {
  /**
   * Each dependency is kept as a provider rather than an instance. Its value is therefore obtained
   * when a presenter is created, not when the factory is built.
   */
  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<PushNotificationEvents> pushNotificationEventsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<MyNotificationsSwitch> myNotificationsSwitchProvider;

  /**
   * The field is named analyticsProvider but is typed to NotificationCentreAnalytics. Its value
   * fills newInstance's analytics parameter, eighth in the list.
   */
  private final Provider<NotificationCentreAnalytics> analyticsProvider;

  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<DashboardSwitch> dashboardSwitchProvider;

  /**
   * Unlike the other fields, the wrapped type is itself CurrentTimeUtilsProvider. get() therefore
   * yields that CurrentTimeUtilsProvider object, and the presenter receives the object rather than
   * a time value.
   */
  private final Provider<CurrentTimeUtilsProvider> currentTimeUtilsProvider;

  /**
   * Only assigns fields. No provider is asked for a value here, so building the factory requests
   * none of the thirteen dependencies.
   */
  public NotificationsContainerPresenter_Factory(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<PushNotificationEvents> pushNotificationEventsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<NotificationCentreAnalytics> analyticsProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<DashboardSwitch> dashboardSwitchProvider,
      Provider<CurrentTimeUtilsProvider> currentTimeUtilsProvider) {
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.pushNotificationEventsProvider = pushNotificationEventsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.authToolsProvider = authToolsProvider;
    this.myNotificationsSwitchProvider = myNotificationsSwitchProvider;
    this.analyticsProvider = analyticsProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.dashboardSwitchProvider = dashboardSwitchProvider;
    this.currentTimeUtilsProvider = currentTimeUtilsProvider;
  }

  @Override
  public NotificationsContainerPresenter get() {
    // Resolves all thirteen providers on every call, left to right as listed. If one throws, the
    // providers after it are never asked and no presenter is built. The binding of each provider
    // decides whether repeat calls share objects; nothing here caches them.
    return newInstance(
        myNotificationsManagerProvider.get(), authenticationManagerProvider.get(), switchbladeManagerProvider.get(), pushNotificationEventsProvider.get(), notificationHelperProvider.get(), authToolsProvider.get(), myNotificationsSwitchProvider.get(), analyticsProvider.get(), targetedContentModelProvider.get(), appProfilesModelProvider.get(), sessionCacheProvider.get(), dashboardSwitchProvider.get(), currentTimeUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call. The arguments
   * pass through in exactly the constructor's order.
   */
  public static NotificationsContainerPresenter_Factory create(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<PushNotificationEvents> pushNotificationEventsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<NotificationCentreAnalytics> analyticsProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<DashboardSwitch> dashboardSwitchProvider,
      Provider<CurrentTimeUtilsProvider> currentTimeUtilsProvider) {
    return new NotificationsContainerPresenter_Factory(myNotificationsManagerProvider, authenticationManagerProvider, switchbladeManagerProvider, pushNotificationEventsProvider, notificationHelperProvider, authToolsProvider, myNotificationsSwitchProvider, analyticsProvider, targetedContentModelProvider, appProfilesModelProvider, sessionCacheProvider, dashboardSwitchProvider, currentTimeUtilsProvider);
  }

  /**
   * Lets a caller build the presenter straight from resolved objects, without providers. Each
   * value, null included, is forwarded exactly as given, in the same position it is received.
   */
  public static NotificationsContainerPresenter newInstance(MyNotificationsManager myNotificationsManager,
      AuthenticationManager authenticationManager, SwitchbladeManager switchbladeManager,
      PushNotificationEvents pushNotificationEvents, NotificationHelper notificationHelper,
      AuthTools authTools, MyNotificationsSwitch myNotificationsSwitch,
      NotificationCentreAnalytics analytics, TargetedContentModel targetedContentModel,
      AppProfilesModel appProfilesModel, SessionCache sessionCache, DashboardSwitch dashboardSwitch,
      CurrentTimeUtilsProvider currentTimeUtilsProvider) {
    return new NotificationsContainerPresenter(myNotificationsManager, authenticationManager, switchbladeManager, pushNotificationEvents, notificationHelper, authTools, myNotificationsSwitch, analytics, targetedContentModel, appProfilesModel, sessionCache, dashboardSwitch, currentTimeUtilsProvider);
  }
}

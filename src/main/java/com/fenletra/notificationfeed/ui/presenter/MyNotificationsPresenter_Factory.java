/*
 * Supplies MyNotificationsPresenter objects to Dagger, wiring in eight dependencies: the
 * notifications manager, analytics, the targeted content model, the feature switch, two cardless
 * cash helpers, the profiles model and coroutine support. The constructor or the static create
 * method stores one provider for each dependency in final fields. get() then pulls one value from
 * each provider and forwards them through newInstance to the presenter constructor. Since
 * newInstance always calls new, each get() builds a separate presenter.
 */
package com.fenletra.notificationfeed.ui.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater;
import com.fenletra.netbank.utils.UiCardlessCashUtils;
import com.fenletra.notificationfeed.ui.analytics.MyNotificationsAnalytics;
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class MyNotificationsPresenter_Factory implements Factory<MyNotificationsPresenter> {
  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  /**
   * Typed with the MyNotificationsAnalytics imported from the ui.analytics package. The list view
   * model factory injects a MyNotificationsAnalytics from a different package, so the two are
   * distinct types.
   */
  private final Provider<MyNotificationsAnalytics> analyticsProvider;

  private final Provider<UiTargetedContentModel> targetedContentModelProvider;

  private final Provider<MyNotificationsSwitch> myNotificationsSwitchProvider;

  /**
   * There are two separate cardless cash dependencies: this utilities provider and the expiry
   * updater below. They become the fifth and sixth constructor arguments respectively.
   */
  private final Provider<UiCardlessCashUtils> uiCardlessCashUtilsProvider;

  private final Provider<UiCardlessCashExpiryUpdater> uiCardlessCashExpiryUpdaterProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Coroutine support is the last constructor argument and is resolved after every other
   * dependency in get().
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public MyNotificationsPresenter_Factory(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<MyNotificationsAnalytics> analyticsProvider,
      Provider<UiTargetedContentModel> targetedContentModelProvider,
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<UiCardlessCashUtils> uiCardlessCashUtilsProvider,
      Provider<UiCardlessCashExpiryUpdater> uiCardlessCashExpiryUpdaterProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Every field has to be set here. A null provider is only discovered when get() calls it and
    // throws a NullPointerException.
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.myNotificationsSwitchProvider = myNotificationsSwitchProvider;
    this.uiCardlessCashUtilsProvider = uiCardlessCashUtilsProvider;
    this.uiCardlessCashExpiryUpdaterProvider = uiCardlessCashExpiryUpdaterProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public MyNotificationsPresenter get() {
    // Evaluated left to right, so the manager is resolved first and coroutine support last. An
    // exception from any provider stops the build before the presenter constructor runs.
    return newInstance(myNotificationsManagerProvider.get(), analyticsProvider.get(), targetedContentModelProvider.get(), myNotificationsSwitchProvider.get(), uiCardlessCashUtilsProvider.get(), uiCardlessCashExpiryUpdaterProvider.get(), appProfilesModelProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters; it keeps no cache, so every
   * call returns a new factory.
   */
  public static MyNotificationsPresenter_Factory create(
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<MyNotificationsAnalytics> analyticsProvider,
      Provider<UiTargetedContentModel> targetedContentModelProvider,
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<UiCardlessCashUtils> uiCardlessCashUtilsProvider,
      Provider<UiCardlessCashExpiryUpdater> uiCardlessCashExpiryUpdaterProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new MyNotificationsPresenter_Factory(myNotificationsManagerProvider, analyticsProvider, targetedContentModelProvider, myNotificationsSwitchProvider, uiCardlessCashUtilsProvider, uiCardlessCashExpiryUpdaterProvider, appProfilesModelProvider, coroutineSupportProvider);
  }

  /**
   * Accepts resolved instances rather than providers and forwards them unchanged, in the declared
   * order, to the presenter constructor. Callers can use it to build a presenter directly.
   */
  public static MyNotificationsPresenter newInstance(
      MyNotificationsManager myNotificationsManager, MyNotificationsAnalytics analytics,
      UiTargetedContentModel targetedContentModel, MyNotificationsSwitch myNotificationsSwitch,
      UiCardlessCashUtils uiCardlessCashUtils,
      UiCardlessCashExpiryUpdater uiCardlessCashExpiryUpdater, AppProfilesModel appProfilesModel,
      CoroutineSupport coroutineSupport) {
    return new MyNotificationsPresenter(myNotificationsManager, analytics, targetedContentModel, myNotificationsSwitch, uiCardlessCashUtils, uiCardlessCashExpiryUpdater, appProfilesModel, coroutineSupport);
  }
}

package com.fenletra.netbank.feature.notificationsettings.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeatureSetupPresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

/**
 * Fills the string mapper and setup presenter fields of a
 * NotificationSettingsFeatureSetupActivity.
 */
public final class NotificationSettingsFeatureSetupActivity_MembersInjector implements b_2<NotificationSettingsFeatureSetupActivity> {
  private final h_2<NotificationSettingStringMapper> notificationSettingStringMapperProvider;

  private final h_2<NotificationSettingsFeatureSetupPresenter> notificationSettingsFeatureSetupPresenterProvider;

  public NotificationSettingsFeatureSetupActivity_MembersInjector(
      h_2<NotificationSettingStringMapper> notificationSettingStringMapperProvider,
      h_2<NotificationSettingsFeatureSetupPresenter> notificationSettingsFeatureSetupPresenterProvider) {
    this.notificationSettingStringMapperProvider = notificationSettingStringMapperProvider;
    this.notificationSettingsFeatureSetupPresenterProvider = notificationSettingsFeatureSetupPresenterProvider;
  }

  public static b_2<NotificationSettingsFeatureSetupActivity> create(
      h_2<NotificationSettingStringMapper> notificationSettingStringMapperProvider,
      h_2<NotificationSettingsFeatureSetupPresenter> notificationSettingsFeatureSetupPresenterProvider) {
    return new NotificationSettingsFeatureSetupActivity_MembersInjector(notificationSettingStringMapperProvider, notificationSettingsFeatureSetupPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFeatureSetupActivity instance) {
    // The mapper is assigned before the presenter, but both are set before injectMembers returns,
    // so nothing here depends on that order.
    injectNotificationSettingStringMapper(instance, notificationSettingStringMapperProvider.get());
    injectNotificationSettingsFeatureSetupPresenter(instance, notificationSettingsFeatureSetupPresenterProvider.get());
  }

  /**
   * Static so a single field can be set without building the injector.
   */
  public static void injectNotificationSettingStringMapper(
      NotificationSettingsFeatureSetupActivity instance,
      NotificationSettingStringMapper notificationSettingStringMapper) {
    instance.notificationSettingStringMapper = notificationSettingStringMapper;
  }

  /**
   * Replaces the activity's presenter reference as given, including null.
   */
  public static void injectNotificationSettingsFeatureSetupPresenter(
      NotificationSettingsFeatureSetupActivity instance,
      NotificationSettingsFeatureSetupPresenter notificationSettingsFeatureSetupPresenter) {
    instance.notificationSettingsFeatureSetupPresenter = notificationSettingsFeatureSetupPresenter;
  }
}

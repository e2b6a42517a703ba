package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

public final class ESPushPreferenceSettingsScene_MembersInjector implements b_2<ESPushPreferenceSettingsScene> {
  private final h_2<NotificationManagerHelper> notificationManagerHelperProvider;

  private final h_2<ESPushPreferenceSettingsPresenter> presenterProvider;

  private final h_2<NotificationSettingStringMapper> notificationSettingStringMapperProvider;

  public ESPushPreferenceSettingsScene_MembersInjector(
      h_2<NotificationManagerHelper> notificationManagerHelperProvider,
      h_2<ESPushPreferenceSettingsPresenter> presenterProvider,
      h_2<NotificationSettingStringMapper> notificationSettingStringMapperProvider) {
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.presenterProvider = presenterProvider;
    this.notificationSettingStringMapperProvider = notificationSettingStringMapperProvider;
  }

  public static b_2<ESPushPreferenceSettingsScene> create(
      h_2<NotificationManagerHelper> notificationManagerHelperProvider,
      h_2<ESPushPreferenceSettingsPresenter> presenterProvider,
      h_2<NotificationSettingStringMapper> notificationSettingStringMapperProvider) {
    return new ESPushPreferenceSettingsScene_MembersInjector(
        notificationManagerHelperProvider, presenterProvider, notificationSettingStringMapperProvider);
  }

  /**
   * A new instance is fetched from each provider on every injection. Whether it is shared depends
   * on how the component scopes it.
   */
  @Override
  public void injectMembers(ESPushPreferenceSettingsScene instance) {
    injectNotificationManagerHelper(instance, notificationManagerHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNotificationSettingStringMapper(instance, notificationSettingStringMapperProvider.get());
  }

  public static void injectNotificationManagerHelper(
      ESPushPreferenceSettingsScene instance, NotificationManagerHelper notificationManagerHelper) {
    instance.notificationManagerHelper = notificationManagerHelper;
  }

  public static void injectPresenter(
      ESPushPreferenceSettingsScene instance, ESPushPreferenceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationSettingStringMapper(
      ESPushPreferenceSettingsScene instance,
      NotificationSettingStringMapper notificationSettingStringMapper) {
    instance.notificationSettingStringMapper = notificationSettingStringMapper;
  }
}

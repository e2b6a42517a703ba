/*
 * Fills the scene's three injected fields from Dagger providers. injectMembers calls get on each
 * provider once per call, so whether the scene receives a new or a shared instance depends on how
 * each provider is bound.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

public final class ESPushPreferenceSettingsScene_MembersInjector implements MembersInjector<ESPushPreferenceSettingsScene> {
  /**
   * One provider is kept per injected field, and each is read only inside injectMembers.
   */
  private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

  private final Provider<ESPushPreferenceSettingsPresenter> presenterProvider;

  private final Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider;

  /**
   * Stores the providers without calling them, so no instance is created until injection.
   */
  public ESPushPreferenceSettingsScene_MembersInjector(
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<ESPushPreferenceSettingsPresenter> presenterProvider,
      Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider) {
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.presenterProvider = presenterProvider;
    this.notificationSettingStringMapperProvider = notificationSettingStringMapperProvider;
  }

  /**
   * Static factory that returns a new injector over the same three providers.
   */
  public static MembersInjector<ESPushPreferenceSettingsScene> create(
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<ESPushPreferenceSettingsPresenter> presenterProvider,
      Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider) {
    return new ESPushPreferenceSettingsScene_MembersInjector(
        notificationManagerHelperProvider, presenterProvider, notificationSettingStringMapperProvider);
  }

  @Override
  public void injectMembers(ESPushPreferenceSettingsScene instance) {
    // Fields are set in the order helper, presenter, mapper; none of these setters reads another
    // field, so the order does not change the result.
    injectNotificationManagerHelper(instance, notificationManagerHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNotificationSettingStringMapper(instance, notificationSettingStringMapperProvider.get());
  }

  /**
   * Static setters write the scene's fields directly, which requires those fields to be visible
   * from this package rather than private.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsScene.notificationManagerHelper")
  public static void injectNotificationManagerHelper(
      ESPushPreferenceSettingsScene instance, NotificationManagerHelper notificationManagerHelper) {
    instance.notificationManagerHelper = notificationManagerHelper;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsScene.presenter")
  public static void injectPresenter(
      ESPushPreferenceSettingsScene instance, ESPushPreferenceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsScene.notificationSettingStringMapper")
  public static void injectNotificationSettingStringMapper(
      ESPushPreferenceSettingsScene instance,
      NotificationSettingStringMapper notificationSettingStringMapper) {
    instance.notificationSettingStringMapper = notificationSettingStringMapper;
  }
}

/*
 * Fills the string-mapper and presenter fields of a NotificationSettingsFeatureSetupActivity. Each
 * field has its own Provider, held by the injector built through the constructor or create.
 * injectMembers pulls one value from each Provider and routes it through a static setter that
 * assigns the activity field directly. Because the setters write the fields by plain assignment
 * from this package, those fields must stay non-private in the activity.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeatureSetupPresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

public final class NotificationSettingsFeatureSetupActivity_MembersInjector implements MembersInjector<NotificationSettingsFeatureSetupActivity> {
  /**
   * Kept as a Provider and resolved only when injectMembers runs, not when the injector is built.
   */
  private final Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider;

  private final Provider<NotificationSettingsFeatureSetupPresenter> notificationSettingsFeatureSetupPresenterProvider;

  public NotificationSettingsFeatureSetupActivity_MembersInjector(
      Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider,
      Provider<NotificationSettingsFeatureSetupPresenter> notificationSettingsFeatureSetupPresenterProvider) {
    this.notificationSettingStringMapperProvider = notificationSettingStringMapperProvider;
    this.notificationSettingsFeatureSetupPresenterProvider = notificationSettingsFeatureSetupPresenterProvider;
  }

  public static MembersInjector<NotificationSettingsFeatureSetupActivity> create(
      Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider,
      Provider<NotificationSettingsFeatureSetupPresenter> notificationSettingsFeatureSetupPresenterProvider) {
    return new NotificationSettingsFeatureSetupActivity_MembersInjector(notificationSettingStringMapperProvider, notificationSettingsFeatureSetupPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFeatureSetupActivity instance) {
    // The mapper is assigned before the presenter. Each provider is called once per injection, and
    // its result, even null, is stored unchecked.
    injectNotificationSettingStringMapper(instance, notificationSettingStringMapperProvider.get());
    injectNotificationSettingsFeatureSetupPresenter(instance, notificationSettingsFeatureSetupPresenterProvider.get());
  }

  /**
   * Usable on its own without an injector instance; the annotation names the exact field written
   * below.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureSetupActivity.notificationSettingStringMapper")
  public static void injectNotificationSettingStringMapper(
      NotificationSettingsFeatureSetupActivity instance,
      NotificationSettingStringMapper notificationSettingStringMapper) {
    instance.notificationSettingStringMapper = notificationSettingStringMapper;
  }

  /**
   * Follows the same pattern as the mapper setter; calling it again replaces any presenter already
   * assigned.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureSetupActivity.notificationSettingsFeatureSetupPresenter")
  public static void injectNotificationSettingsFeatureSetupPresenter(
      NotificationSettingsFeatureSetupActivity instance,
      NotificationSettingsFeatureSetupPresenter notificationSettingsFeatureSetupPresenter) {
    instance.notificationSettingsFeatureSetupPresenter = notificationSettingsFeatureSetupPresenter;
  }
}

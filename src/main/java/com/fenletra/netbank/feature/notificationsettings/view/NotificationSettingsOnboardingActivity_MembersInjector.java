package com.fenletra.netbank.feature.notificationsettings.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsOnboardingPresenter;

/**
 * Sets the single presenter field of a NotificationSettingsOnboardingActivity.
 */
public final class NotificationSettingsOnboardingActivity_MembersInjector implements b_2<NotificationSettingsOnboardingActivity> {
  private final h_2<NotificationSettingsOnboardingPresenter> notificationSettingsOnboardingPresenterProvider;

  public NotificationSettingsOnboardingActivity_MembersInjector(
      h_2<NotificationSettingsOnboardingPresenter> notificationSettingsOnboardingPresenterProvider) {
    this.notificationSettingsOnboardingPresenterProvider = notificationSettingsOnboardingPresenterProvider;
  }

  public static b_2<NotificationSettingsOnboardingActivity> create(
      h_2<NotificationSettingsOnboardingPresenter> notificationSettingsOnboardingPresenterProvider) {
    return new NotificationSettingsOnboardingActivity_MembersInjector(notificationSettingsOnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsOnboardingActivity instance) {
    // A new call to get is made for every activity injected.
    injectNotificationSettingsOnboardingPresenter(instance, notificationSettingsOnboardingPresenterProvider.get());
  }

  public static void injectNotificationSettingsOnboardingPresenter(
      NotificationSettingsOnboardingActivity instance,
      NotificationSettingsOnboardingPresenter notificationSettingsOnboardingPresenter) {
    instance.notificationSettingsOnboardingPresenter = notificationSettingsOnboardingPresenter;
  }
}

package com.fenletra.netbank.feature.notificationsettings.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsOnboardingConfirmationPresenter;

/**
 * Sets the single presenter field of a NotificationSettingsOnboardingConfirmationActivity.
 */
public final class NotificationSettingsOnboardingConfirmationActivity_MembersInjector implements b_2<NotificationSettingsOnboardingConfirmationActivity> {
  private final h_2<NotificationSettingsOnboardingConfirmationPresenter> notificationSettingsOnboardingConfirmationPresenterProvider;

  public NotificationSettingsOnboardingConfirmationActivity_MembersInjector(
      h_2<NotificationSettingsOnboardingConfirmationPresenter> notificationSettingsOnboardingConfirmationPresenterProvider) {
    this.notificationSettingsOnboardingConfirmationPresenterProvider = notificationSettingsOnboardingConfirmationPresenterProvider;
  }

  public static b_2<NotificationSettingsOnboardingConfirmationActivity> create(
      h_2<NotificationSettingsOnboardingConfirmationPresenter> notificationSettingsOnboardingConfirmationPresenterProvider) {
    return new NotificationSettingsOnboardingConfirmationActivity_MembersInjector(notificationSettingsOnboardingConfirmationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsOnboardingConfirmationActivity instance) {
    // The provider is read on each injection, so it decides whether activities share one
    // presenter.
    injectNotificationSettingsOnboardingConfirmationPresenter(instance, notificationSettingsOnboardingConfirmationPresenterProvider.get());
  }

  /**
   * Assigns the field directly and keeps no reference to the activity.
   */
  public static void injectNotificationSettingsOnboardingConfirmationPresenter(
      NotificationSettingsOnboardingConfirmationActivity instance,
      NotificationSettingsOnboardingConfirmationPresenter notificationSettingsOnboardingConfirmationPresenter) {
    instance.notificationSettingsOnboardingConfirmationPresenter = notificationSettingsOnboardingConfirmationPresenter;
  }
}

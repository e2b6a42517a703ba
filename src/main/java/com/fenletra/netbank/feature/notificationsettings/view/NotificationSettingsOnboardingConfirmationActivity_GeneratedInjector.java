/*
 * Declares a single method that receives a NotificationSettingsOnboardingConfirmationActivity so
 * that its members can be injected.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

public interface NotificationSettingsOnboardingConfirmationActivity_GeneratedInjector {
  void injectNotificationSettingsOnboardingConfirmationActivity(
      NotificationSettingsOnboardingConfirmationActivity notificationSettingsOnboardingConfirmationActivity);
}

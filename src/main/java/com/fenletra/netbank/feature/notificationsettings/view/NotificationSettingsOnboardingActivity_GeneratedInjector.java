/*
 * Declares one method that receives a NotificationSettingsOnboardingActivity so its members can be
 * injected.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

public interface NotificationSettingsOnboardingActivity_GeneratedInjector {
  void injectNotificationSettingsOnboardingActivity(
      NotificationSettingsOnboardingActivity notificationSettingsOnboardingActivity);
}

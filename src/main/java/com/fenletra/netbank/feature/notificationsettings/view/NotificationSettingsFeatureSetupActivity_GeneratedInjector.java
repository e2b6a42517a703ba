/*
 * Declares a single method that receives a NotificationSettingsFeatureSetupActivity for member
 * injection.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

public interface NotificationSettingsFeatureSetupActivity_GeneratedInjector {
  void injectNotificationSettingsFeatureSetupActivity(
      NotificationSettingsFeatureSetupActivity notificationSettingsFeatureSetupActivity);
}

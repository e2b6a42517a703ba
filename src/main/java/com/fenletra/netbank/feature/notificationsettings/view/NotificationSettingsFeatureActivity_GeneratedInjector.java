/*
 * Component method that Hilt_NotificationSettingsFeatureActivity casts to and calls to inject the
 * activity.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

public interface NotificationSettingsFeatureActivity_GeneratedInjector {

    void injectNotificationSettingsFeatureActivity(
            NotificationSettingsFeatureActivity notificationSettingsFeatureActivity);
}

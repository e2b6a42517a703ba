/*
 * Component method that Hilt_NotificationSettingsFeatureListActivity casts to and calls to inject
 * the activity.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

public interface NotificationSettingsFeatureListActivity_GeneratedInjector {

    void injectNotificationSettingsFeatureListActivity(
            NotificationSettingsFeatureListActivity notificationSettingsFeatureListActivity);
}

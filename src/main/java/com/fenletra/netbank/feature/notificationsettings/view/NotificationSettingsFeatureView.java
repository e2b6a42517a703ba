package com.fenletra.netbank.feature.notificationsettings.view;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.base.BaseMvpView;

import java.util.List;

/**
 * Interface containing any methods for the notification settings feature screen.
 */
public interface NotificationSettingsFeatureView extends BaseMvpView {

    /**
     * Display device level notifications are enabled.
     */
    void showDeviceNotificationsEnabled();

    /**
     * Display device level notifications are disabled.
     */
    void showDeviceNotificationsDisabled();

    /**
     * Show the system level push notification settings.
     */
    void showDeviceNotificationsSettings();

    /**
     * Hide the dialog asking to switch on push notifications.
     */
    void hideDeviceNotificationsDialog();

    /**
     * Show the push notification settings loading state.
     * @param description push notification settings loading description.
     */
    void showPushNotificationSettingLoading(String description);

    /**
     * Show push notification settings.
     * @param pushNotificationsSettings push notification settings list.
     */
    void showPushNotificationSettings(List<NotificationSetting> pushNotificationsSettings);

    /**
     * Show the push notification settings error.
     * @param description push notification settings error description.
     */
    void showPushNotificationSettingError(String description);

    /**
     * Show push notification error dialog.
     * @param pushNotificationsSetting push notification settings to be updated.
     */
    void showPushNotificationErrorDialog(NotificationSetting pushNotificationsSetting);

    /**
     * Show push notification disabled dialog.
     * @param pushNotificationsSetting push notification settings to be updated.
     */
    void showPushNotificationDisabledDialog(NotificationSetting pushNotificationsSetting);

    /**
     * Show the email notification settings loading state.
     * @param description email notification settings loading description.
     */
    void showEmailNotificationSettingLoading(String description);

    /**
     * Show email notification settings.
     * @param emailNotificationsSettings email notification settings list.
     */
    void showEmailNotificationSettings(List<NotificationSetting> emailNotificationsSettings);

    /**
     * Show the email notification settings error.
     * @param description email notification settings error description.
     */
    void showEmailNotificationSettingError(String description);

    /**
     * Show email notification error dialog.
     * @param notificationSetting email notification settings to be updated.
     */
    void showEmailNotificationErrorDialog(NotificationSetting notificationSetting);

    /**
     * Show email notification disabled dialog.
     * @param notificationSetting email notification settings to be updated.
     */
    void showEmailNotificationDisabledDialog(NotificationSetting notificationSetting);

    /**
     * Show the push notification toggle state updated in response to onboarding flow.
     * @param pushNotificationSetting push notification toggle to be updated.
     */
    void updatePushNotificationSetting(NotificationSetting pushNotificationSetting);

    /**
     * Show the email notification toggle state updated in response to onboarding flow.
     * @param emailNotificationSetting email notification toggle to be updated.
     */
    void updateEmailNotificationSetting(NotificationSetting emailNotificationSetting);

    /**
     * Show Error dialog
     */
    void showNotificationSettingsError();
}

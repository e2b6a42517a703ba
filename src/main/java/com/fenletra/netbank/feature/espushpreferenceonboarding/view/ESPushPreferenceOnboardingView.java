package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.base.BaseMvpView;

import java.util.List;

/**
 * View for the push notification preference onboarding flow.
 */
public interface ESPushPreferenceOnboardingView extends BaseMvpView {

    /**
     * Shows the generic error scene with the standard error strings.
     */
    void launchErrorPage();

    /**
     * Used for showing the Keep Getting Paid onboarding page
     */
    void showPageKeepGettingPaid();

    /**
     * Show loading spinner
     */
    void showSpinner();

    /**
     * Hide loading spinner
     */
    void hideSpinner();

    /**
     * Used for showing the Settings onboarding page
     */
    void showSettingsScreen(List<NotificationSetting> notificationSettings);

    /**
     * Used for showing the display change setting page
     */
    void showSettingsOffScreen();

    /**
     * Used for showing info page after the user wants to change their settings
     */
    void showSettingsInfo();

    /**
     * Used for showing the Settings Success onboarding page
     */
    void showSettingsSuccessScreen();

    /**
     * Show the dialog that links the push notification settings for the phone
     */
    void showAppNotificationSettingsDialog();

    /**
     * Show the phones push notification setting switched off screen
     */
    void showPhoneNotificationSettingsOff();

    /**
     * Show the app's notification settings screen as defined in the phones settings
     */
    void showAppNotificationScreen();

    /**
     * Used for returning user back to app as current onboarding process is finished
     */
    void exitOnboarding();
}

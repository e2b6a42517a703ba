package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.base.BaseMvpView;

public interface ESPushPreferenceSettingsView extends BaseMvpView {

    void showError();

    /**
     * Used for returning decision of the user to activity
     */
    void showPreferenceStatus(boolean isOn);

    /**
     * Updates a single push notification setting in the original list
     * @param notificationSetting new setting to be updated
     */
    void updatePushNotificationSetting(NotificationSetting notificationSetting);
}

package com.fenletra.netbank.feature.notificationsettings.view;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * Interface containing any methods to update the View in response to initial setup/configuration of NotificationSettings.
 */
public interface NotificationSettingsFeatureSetupView extends BaseMvpView {

    /**
     * Hides the button.
     */
    void hideButton();
}

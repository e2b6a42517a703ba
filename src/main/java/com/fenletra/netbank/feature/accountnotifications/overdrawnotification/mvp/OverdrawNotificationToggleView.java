package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * Contract between OverdrawNotificationTogglePresenter and OverdrawNotificationToggleActivity
 */
public interface OverdrawNotificationToggleView extends BaseMvpView {

    /**
     * Shows the account's overdraw notification setting on the toggle and lets it be changed.
     * @param isEnabled whether overdraw notifications are on for the account
     */
    void showNotificationSetting(boolean isEnabled);

    /**
     * Shows or hides the text on opting out of overdraws.
     * @param isVisible whether the text shows
     */
    void showOptOutText(boolean isVisible);

    /**
     * Confirms a saved change of the setting.
     */
    void showToggleConfirmation();
}

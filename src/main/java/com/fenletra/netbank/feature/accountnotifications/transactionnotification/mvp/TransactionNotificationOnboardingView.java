package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * View for onboarding.
 */
public interface TransactionNotificationOnboardingView extends BaseMvpView {

    void showOnboardingPage1();

    void showOnboardingPage2();

    /**
     * Reached only after a rule is created or updated successfully.
     */
    void showOnboardingPage3();

    /**
     * Shown when both switches are off in the flow that calls createRule.
     */
    void showNotificationTurnedOffView();

    /**
     * It will show the notification turned off warning view.
     */
    void showNotificationTurnedOffWarningView();

    /**
     * Used both for thrown errors and for results that are not successful.
     */
    void showErrorPage();

    /**
     * Tag transaction notification settings when user on-board.
     *
     * @param didTurnOnIncoming Boolean value for whether incoming notifications were turned on.
     * @param didTurnOnOutgoing Boolean value for whether outgoing notifications were turned on.
     */
    void tagSettings(boolean didTurnOnIncoming, boolean didTurnOnOutgoing);

    /**
     * To show the status of BTA on-boarding.
     *
     * @param isPartialSuccess BTA rule on-boarding status.
     */
    void showBTAOnboardingSuccess(Boolean isPartialSuccess);
}

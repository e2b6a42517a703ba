/*
 * Lists the navigation and display actions an error screen must offer to whatever drives it.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.error;

public interface ErrorMvpView {
    void launchLoginActivity();

    void launchWelcomeDashboard();

    void showRegistrationUi();

    void closeActivity();

    void showLoginUI();

    void showTextTransition();

    void goToBranch();
}

/*
 * Lets a presenter make its screen open a deep link, show errors or toggle progress.
 */
package com.fenletra.netbank.feature.myprofile.view;

public interface MyProfileView {
    void openSsoPage(String ssoJumpUrl);

    void showErrorMessage(String message);

    void showGenericErrorMessage();

    void showProgress(boolean visible);
}

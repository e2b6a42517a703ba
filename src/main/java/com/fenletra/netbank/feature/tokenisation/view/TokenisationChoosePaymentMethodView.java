/*
 * View contract for the screen where the user chooses a tokenisation payment method. A presenter
 * calls these void callbacks to show dialogs, preselect one of three tap modes, offer an
 * app-verification option, finish, or send the user to login, lock-screen setup or the completed
 * view.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationChoosePaymentMethodView extends BaseMvpView {
    void showSettingUpProgressDialog();

    void showDoneTextOnButton();

    void showChangeCvmFailedDialog();

    void showFrictionDialog();

    void showComplianceDialog();

    void showAppCvmOption();

    void selectWakeAndTap();

    void selectAppAndTap();

    void selectUnlockAndTap();

    void finishView();

    void showCardsCurrentlyProvisioningError();

    void showSamePaymentTypeDialog();

    void showSetUpCompletedView(boolean showProgressDialog);

    void showLockScreenRequiredScreen();

    void showLogin();
}

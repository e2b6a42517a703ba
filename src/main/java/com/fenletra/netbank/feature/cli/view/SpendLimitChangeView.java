/*
 * Contract through which SpendLimitPresenter drives the spend-limit screen: state, text, dialogs,
 * progress and errors. SpendLimitActivity implements it.
 */
package com.fenletra.netbank.feature.cli.view;

public interface SpendLimitChangeView {

    void dismissSpendLimitSubmitDialog();

    String getDeviceIdString();

    void hideProgressBar();

    void initView(boolean isSwitchOn);

    void onAccountLoadFinished();

    void setSpendLimitText(int minCreditValue, int maxCreditValue, int creditValue);

    void showAmount(boolean switchChecked);

    void showInlineMessage(int messageId);

    void showProgressBar();

    void showSpendLimitSubmitDialog(int amount);

    /**
     * In SpendLimitActivity, a warningMessage below 0 means no warning is shown.
     */
    void showSuccessView(int oldAmount, int newAmount, int successMessage, int warningMessage);

    void showWarningMessageWithFinishOnClick(int titleResId, int messageResId);

    void showWarningMessageWithFinishOnClick(int titleResId, String message);
}

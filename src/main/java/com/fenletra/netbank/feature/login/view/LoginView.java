/*
 * Lists the calls a login presenter makes on its screen. They cover progress and keyboard control,
 * error, warning and validation dialogs, PIN, password and biometric prompts, post-login routing
 * such as terms, arrears and deep links, and redirects to registration or updates. LoginFragment's
 * injected presenter is typed LoginPresenter<LoginView>, so it reaches the screen through these
 * calls. The interface sets no call order and holds no state, so any ordering rules live in the
 * presenter and the implementer.
 */
package com.fenletra.netbank.feature.login.view;

import android.content.DialogInterface;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.dto.CcmStatusResult;
import com.fenletra.business.authentication.dto.TermsAndConditions;
import com.fenletra.digitalplatform.services.accountarrears.Arrear;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.ui.biometric.BiometricScan;

import org.json.JSONObject;

public interface LoginView
{
    void hideKeyboard();

    void hideProgress();

    void inAppDeepLinkWithExtraData(String ecpDeepLink, Arrear arrearData);

    void launchEcvDashboardActivity();

    void onSuccessChangePin();

    void pinRequestFocus();

    void reset();

    void setWindowTitle(int resId);

    void showCcmDigitalInterruptionView(CcmStatusResult ccmStatusResult);

    /**
     * The four showErrorDialog overloads differ only in argument types: an ErrorEvent, a plain
     * message, a string title with a message resource, or a title and message both as resources.
     */
    void showErrorDialog(ErrorEvent event);

    void showErrorDialog(String errorMessage);

    void showErrorDialog(String title, int errorMessage);

    void showErrorDialog(int title, int errorMessage);

    void showForcePasswordChangeView(String message);

    void showForcePasswordChangeView(AuthenticationManager.LoginType loginType);

    void showForceUpdateView();

    void showGenericErrorLegacy();

    void showHelp();

    /**
     * Arrears data arrives as an array of JSON strings, the same form that showTermsAndConditions
     * receives.
     */
    void showLoginComplete(String[] arrearsResponseJson);

    void showLoginProgress();

    void showLoginSuccess();

    void showNoNetworkError();

    void showProgress();

    void showResetPin();

    void showSTPStepUp();

    void showTermsAndConditions(
            TermsAndConditions.Update tAndCcInfo, String[] arrearsResponseJson, CcmStatusResult ccmDoc);

    /**
     * Takes LoginFragment's nested ValidationError type, which ties this interface to that
     * fragment.
     */
    void showValidationError(LoginFragment.ValidationError error);

    void showWarningMessage(
            String warningMessage, DialogInterface.OnClickListener positiveButtonClickListener);

    void showErrorDialogWithPasswordLink(String errorMessage);

    void passwordRequestFocus();

    void resetPinValue(String errorMessage);

    void launchRetrieveApplicationErrorActivity(boolean showForgotPinDialog);

    void showLoginFailure();

    void showBiometricPrompt(BiometricScan scanType);

    void initialiseBiometricPrompt(BiometricScan scanType);

    void triggerPostLogonAction();

    void hideInputKeyboard();

    void showFingerprintScan();

    void hideFingerprintScan(boolean keepButtonActive);

    void showFingerprintScanFail();

    void showFingerprintScanSuccessAndDismiss();

    void showFingerprintScanErrorMessage(String call);

    void showFingerprintReEnableView();

    void showBiometricReEnableView();

    void showBiometricModified();

    void showTapAndPay();

    void showArrearAlreadyPaidError(int titleResId, int bodyResId);

    void showArrearServiceFailedError(int titleResId);

    void showFingerprintKillSwitchMessage();

    void showHelixOutage(JSONObject helixOutage);

    void showLoginCompleteAfterBroadcast();

    void startRegistration();

    void configActionButtons();

    void stop();
}

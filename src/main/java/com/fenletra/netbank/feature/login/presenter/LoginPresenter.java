/*
 * Declares the calls the log on view makes into its presenter: starting and continuing a log on by
 * type, asking which of the PIN, biometric and fingerprint modes are on, and handing back the
 * results of follow-up flows such as password change, password reset, biometric re-enable and
 * step-up.
 */
package com.fenletra.netbank.feature.login.presenter;

import android.view.MotionEvent;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.dto.CcmStatusResult;
import com.fenletra.business.authentication.dto.LoginResult;

/**
 * Presenter of the log-on screen; the view is attached before any other call.
 *
 * @param <V> the view the presenter drives.
 */
public interface LoginPresenter<V>
{
    void attachView(V loginView);

    void continueLogin();

    boolean isBiometricApiUpliftEnabled();

    boolean isBiometricMode();

    boolean isFingerprintScanMode();

    boolean isPinLoginEnabled();

    void login(AuthenticationManager.LoginType loginType, String value);

    void logoff();

    void onBroadcastMessageDismissed();

    /**
     * Counterpart of attachView.
     */
    void onDetachView();

    void onHelpClicked();

    /**
     * Takes a message and a category id rather than a result object, unlike
     * onResetPasswordSuccess.
     */
    void onPasswordChangeSuccess(String message, int categoryId);

    void onPayNowTriggered(String deepLink);

    void onReEnableBiometricsComplete();

    void onResetPasswordSuccess(LoginResult loginResult);

    void onSTPStepUpComplete();

    void onSuccessAnimationDone();

    void onTapAndPayClicked();

    void onTouchActionUp(MotionEvent ev);

    void processCcmDigitalInterrupt(CcmStatusResult ccmStatusResult);

    void resetPin(String credential);

    void setLoginMode(AuthenticationManager.LoginType loginType);

    void setUpBiometricAuthenticator();

    /**
     * Each start of biometric or fingerprint authentication has a matching stop method below.
     */
    void startBiometricAuthentication();

    void startFingerprintAuthentication();

    void stopBiometricScanAuthenticate();

    void stopFingerprintAuthenticate();

    void trackPasswordInteraction();
}

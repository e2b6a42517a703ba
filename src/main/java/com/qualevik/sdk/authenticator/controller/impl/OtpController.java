package com.qualevik.sdk.authenticator.controller.impl;

import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.OOTPControllerProtocol;
import com.qualevik.sdk.authenticator.otp.OtpExtensionProvider;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * The OTP controller is responsible for orchestrating OTP operations.
 */
public class OtpController extends SimpleCaptureController implements OOTPControllerProtocol {

    /**
     * Complete a client-side OTP capture.
     * <p>
     * The operation will not require any input with the OTP value being returned in the response extensions.
     * <p>
     *
     * @param listener A listener to receive notification of when the capture operation has completed.
     */
    @Override
    public void completeCapture(final CaptureCompleteListener listener) {
        completeCapture(null, listener);
    }

    /**
     * Complete a client-side OTP capture.
     * <p>
     * The operation will not require any input with the OTP value being returned in the response extensions.
     * The OTP may be bound to the passed transaction data by providing it in the call.
     * <p>
     *
     * @param transactionData Optional transaction data for binding the OTP to.
     * @param listener        A listener to receive notification of when the capture operation has completed.
     */
    @Override
    public void completeCapture(final String transactionData, final CaptureCompleteListener listener) {

        try {

            // Enrolment always builds enrolment extensions and drops any transaction data; every
            // other mode passes the transaction data on, and it may be null.
            if (this.getAuthenticationMode() == ControllerConfiguration.AuthenticationMode.ENROL) {

                // When in enrol mode the OTP is not bound to the transaction data.
                if (transactionData != null) {
                    LogUtils.INSTANCE.logWarn(getContext(), "OOTPController", "completeCapture called with transactionData during enrolment. Ignoring transactionData.");
                }

                getResponseExtensions().putAll(new OtpExtensionProvider()
                        .generateOtp(getContext(), getAuthenticatorId(), getExtensions()));


            } else {

                getResponseExtensions().putAll(new OtpExtensionProvider()
                        .generateOtpForTransaction(getContext(), getAuthenticatorId(), getExtensions(), transactionData));
            }

        } catch (Exception e) {
            // An error here does not return early: super.completeCapture still runs afterwards, so
            // the listener can get both an exception and a completion.
            throwCaptureCompleteException(e, e.getLocalizedMessage(), listener);
        }

        super.completeCapture(listener);
    }
}

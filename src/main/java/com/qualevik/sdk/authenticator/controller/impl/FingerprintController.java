/*
 * Runs a fingerprint capture for enrolment or verification, using the device biometric prompt or
 * finishing at once when no prompt is needed. startCapture stores the listener and owner in static
 * fields, then startFingerAuthentication2 picks a path from the request extensions. Prompt results
 * come back through FingerprintAuthHandler, which routes each outcome to completeCapture,
 * notifyAttemptFailed or endCaptureWithAuthFailure. A failed try raises the instance counter and
 * may raise the process-wide counter, and locking state is checked again before success is
 * reported. stopCapture clears the shared listener and owner.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.FingerprintCaptureControllerProtocol;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.qualevik.sdk.device.IXAAuthenticationHandler;
import com.qualevik.sdk.device.IXABiometricFactor;
import com.qualevik.sdk.device.IXAFactor;
import com.qualevik.sdk.device.ResourceIds;

/**
 * The fingerprint capture controller is responsible for orchestrating fingerprint capture operations.
 */
public class FingerprintController extends BaseClientCaptureController implements FingerprintCaptureControllerProtocol {

    /**
     * Static, so the fields are shared by every instance of the class. The handler callbacks send
     * their results here rather than to a listener passed to them, and stopCapture resets both
     * fields to null.
     */
    public static CaptureCompleteListener pendingListener;
    public static LifecycleOwner pendingOwner;
    private String title;
    private String subTitle;
    private String description;
    private String negativeButtonText;
    /**
     * Passed to the prompt as is, and defaults to true until setConfirmationRequired changes it.
     */
    private boolean confirmationRequired = true;

    /**
     * Counts only failed attempts that are not errors, for this instance. getCurrentAttempt
     * reports this count plus one when SDK locking is off.
     */
    private int failedAttempts;
    /**
     * Set only on the path that shows a prompt, so it stays null after the silent and
     * access.biometry paths, and cancelCapture then has nothing to cancel.
     */
    private IXABiometricFactor biometricFactor;

    @Override
    public void startCapture(androidx.fragment.app.Fragment fragment, CaptureCompleteListener listener) {
        beginCapture(listener, fragment);
    }

    /**
     * Listener and owner are stored before capture starts, because the handler callbacks read
     * pendingListener once the prompt reports.
     */
    private void beginCapture(CaptureCompleteListener captureCompleteListener, LifecycleOwner owner) {
        setCaptureCompleteListener(captureCompleteListener);
        pendingListener = captureCompleteListener;
        pendingOwner = owner;

        startCapture();

        startFingerAuthentication2(owner);
    }

    @Override
    public void startCapture(FragmentActivity fragmentActivity, CaptureCompleteListener captureCompleteListener) {
        beginCapture(captureCompleteListener, fragmentActivity);
    }

    private boolean isSilentRegistration() {

        // Silent only when a key is already present and either extension is true. With no key it
        // is false whatever the extensions say.
        boolean silentRegistration = (getBooleanExtension("silent.registration", false) || getBooleanExtension("silent", false)) && (getKey() != null);

        return silentRegistration;
    }

    /**
     * Get a user-friendly error message for a reported error code.
     *
     * @param code Error code.
     * @return Error message.
     */
    public String getErrorMessage(int code) {

        // Codes with no case, and code 1001, share a message with other codes. For example, an
        // unlisted code 4 falls to default and returns the cancel message.
        switch (code) {

            case 12: // BiometricPrompt.ERROR_HW_NOT_PRESENT
            case 1: // BiometricPrompt.ERROR_HW_UNAVAILABLE
                return getContext().getString(ResourceIds.string.error_hw_unavailable);

            case 5: // BiometricPrompt.ERROR_CANCELED
                return getContext().getString(ResourceIds.string.error_cancel);

            case 7: // BiometricPrompt.ERROR_LOCKOUT
                return getContext().getString(ResourceIds.string.error_lockout);

            case 9: // BiometricPrompt.ERROR_LOCKOUT_PERMANENT
                return getContext().getString(com.qualevik.sdk.authenticator.ResourceIds.string.error_permanent_lockout);

            case 13: // BiometricPrompt.ERROR_NEGATIVE_BUTTON
                return getContext().getString(ResourceIds.string.error_cancel);

            case 11: // BiometricPrompt.ERROR_NO_BIOMETRICS
                return getContext().getString(ResourceIds.string.error_no_prints);

            case 3: // BiometricPrompt.ERROR_TIMEOUT
                return getContext().getString(ResourceIds.string.error_timeout);

            case 2: // BiometricPrompt.ERROR_UNABLE_TO_PROCESS
                return getContext().getString(ResourceIds.string.error_unable_to_process);

            case 10: // BiometricPrompt.ERROR_USER_CANCELED
                return getContext().getString(ResourceIds.string.error_cancel);

            case 8: // BiometricPrompt.ERROR_VENDOR
                return getContext().getString(com.qualevik.sdk.authenticator.ResourceIds.string.error_vendor);

            case 1001:
                return getContext().getString(ResourceIds.string.error_no_prints);

            case 1002:
                return getContext().getString(ResourceIds.string.error_device_lock_disabled);

            case 1003:
                return getContext().getString(ResourceIds.string.error_no_private_key);

            case 1004:
                return getContext().getString(ResourceIds.string.error_no_challenge);

            case 1005:
                return getContext().getString(ResourceIds.string.error_no_keys);

            case 1006:
                return getContext().getString(ResourceIds.string.error_sign);

            case 1007:
                return getContext().getString(ResourceIds.string.error_keys_invalidated);

            case 1008:
                return getContext().getString(ResourceIds.string.error_user_not_authenticated);

            case 1009:
                return getContext().getString(ResourceIds.string.error_permission_denied);

            default:
                return getContext().getString(ResourceIds.string.error_cancel);
        }
    }

    private boolean isLockingEnabled() {
        return getBooleanExtension("sdk.locking", false);
    }

    private void notifyAttemptFailed(
            final boolean error,
            final int code) {

        // Every exception raised here, including one from the listener callbacks, ends the capture
        // through throwCaptureCompleteException.
        try {

            new ClientLockingProtocol.LockInfo().setState(Authenticator.Lock.UNLOCKED);

            // Error reports (error true) leave both counters unchanged. Only a plain failed match
            // counts as an attempt.
            if (!error) {
                failedAttempts++;
            }

            boolean lockingEnabled = isLockingEnabled();

            // With SDK locking on, the process-wide counter is not raised here, and the failure
            // goes to onAttemptFailed instead when no key is present.
            if (!error && !lockingEnabled) {
                GlobalAuthAttempts.getInstance().increment();
            }

            // push counter into response extensions
            getResponseExtensions().putInt("info.attempts", failedAttempts);

            Bundle params = new Bundle();

            if (error) {
                params.putInt("errorCode", code);
            }
            // For example, a second plain failed match with locking off sends attempt 2 and no
            // errorCode.
            params.putInt("attempt", failedAttempts);
            params.putInt("globalAttempt", GlobalAuthAttempts.getInstance().getValue());

            // The locking path is taken only when all three checks hold. Error reports and
            // key-holding captures always go to notifyVerificationAttemptFailed.
            if ((getKey() == null) && (!error) && (lockingEnabled)) {

                // SDK locking is enabled: report the failed attempt through the locking logic

                onAttemptFailed(params, new AuthenticatorError(code), pendingListener);

            } else {
                notifyVerificationAttemptFailed(params);
            }

        } catch (Exception e) {
            throwCaptureCompleteException(e, e.getLocalizedMessage(), pendingListener);
        }
    }

    private class FingerprintAuthHandler implements IXAAuthenticationHandler {

        @Override
        public void onAuthenticationAttempt(int attempt, boolean success) {
            LogUtils.INSTANCE.logDebug(getContext(), "FPController onAuthenticationAttempt(" + attempt + ")");
            if (!success) {
                // Failed match: reported with error false and code 0, so it counts as an attempt
                // and the prompt keeps running.
                FingerprintController.handleAttemptFailure(FingerprintController.this, false, 0);
            }
        }

        @Override
        public void onAuthenticationComplete(byte[] signature) {
            LogUtils.INSTANCE.logDebug(getContext(), "FPController onAuthenticationComplete()");

            // A successful match clears the stored counter, the same key that getCounterStorageId
            // returns.
            SharedPreference.instance().remove(getContext(), "PREFS_DAON_FingerprintCounter");

            completeCapture(pendingListener);
        }

        @Override
        public void onAuthenticationFailed(int errorCode, CharSequence errString) {
            LogUtils.INSTANCE.logDebug(getContext(), "FPController onAuthenticationFailed(" + errorCode + ", " + errString + ")");
            FingerprintController.handleAuthenticationFailure(FingerprintController.this, errorCode);
        }
    }

    static void handleAuthenticationFailure(FingerprintController controller, int errorCode) {
        controller.endCaptureWithAuthFailure(errorCode);
    }

    static void handleAttemptFailure(FingerprintController controller, boolean error, int errorCode) {
        controller.notifyAttemptFailed(error, errorCode);
    }

    private void endCaptureWithAuthFailure(int errorCode) {

        LogUtils.INSTANCE.logDebug(getContext(), "FPController endCaptureWithAuthenticationFailure(" + errorCode + ")");

        // The two cancel codes pass true as the extra argument and record no attempt. Code 1007
        // ends the capture without recording an attempt. Any other code first records an error
        // attempt, then ends the capture.
        switch (errorCode) {
            case 5: // Fingerprint operation canceled
            case 10: { // Fingerprint canceled by user
                LogUtils.INSTANCE.logDebug(getContext(), "FPController it's a cancel failure");
                throwCaptureCompleteClientError(
                        new AuthenticatorError(errorCode, getErrorMessage(errorCode)),
                        pendingListener,
                        true);
                break;
            }
            case 1007: // The keys have been invalidated
                throwCaptureCompleteClientError(
                        new AuthenticatorError(errorCode, getErrorMessage(errorCode)),
                        pendingListener);
                break;

	        default:

                LogUtils.INSTANCE.logDebug(getContext(), "FPController it's a non-cancel error");

                // Runs before the attempt is recorded and the capture ends with an error, as
                // completeCaptureWithError does.
                checkIfStarted();

                notifyAttemptFailed(true, errorCode);

                throwCaptureCompleteClientError(
                        new AuthenticatorError(errorCode, getErrorMessage(errorCode)),
                        pendingListener);
        }
    }

    /**
     * Trigger Android fingerprint system services.
     * @param owner The fragment or activity this capture is running on.
     */
    private void startFingerAuthentication2(LifecycleOwner owner) {

        LogUtils.INSTANCE.logDebug(getContext(), "FPController startFingerAuthentication()");

        try {

            // Three paths: silent registration only checks that fingerprints are enrolled;
            // access.biometry completes at once when enrolled; any other request shows the prompt.
            // The first two return error 11 when no fingerprint is enrolled.
            if (isSilentRegistration()) {

                if (IXABiometricFactor.isEnrolled(getContext())) {
                    completeCapture(pendingListener);
                } else {
                    throwCaptureCompleteClientError(
                            new AuthenticatorError(11, getContext().getString(ResourceIds.string.error_no_prints)),
                            pendingListener);
                }

            } else {

                // Stored fingerprint keys are deleted before a non-silent capture when a key is
                // present.
                if (getKey() != null) {
                    IXAFactor.deleteKeys(getContext(), "fingerprint");
                }

                if (getBooleanExtension("access.biometry", false)) {

                    if (IXABiometricFactor.isEnrolled(getContext())) {
                        FingerprintAuthHandler handler = new FingerprintAuthHandler();
                        // Completes through the handler with no signature, so the counter is
                        // cleared just as after a real match.
                        handler.onAuthenticationComplete(null);
                    } else {
                        throwCaptureCompleteClientError(
                                new AuthenticatorError(11, getContext().getString(ResourceIds.string.error_no_prints)),
                                pendingListener);
                    }

                } else {

                    // The two values differ only by the bit 8 that createAuthenticatorKeys adds
                    // for access.biometry: 84|8 is 92 and 20|8 is 28.
                    int keyProperties = getBooleanExtension("enrollment.invalidate", true) ? 92 : 28;

                    // The prompt text set through the setters is applied to the factor here, so it
                    // must be set before startCapture to show.
                    biometricFactor = new IXABiometricFactor(getContext(), owner, "fingerprint", keyProperties, null);
                    biometricFactor.setTitle(title);
                    biometricFactor.setSubTitle(subTitle);
                    biometricFactor.setDescription(description);
                    biometricFactor.setNegativeButtonText(negativeButtonText);
                    biometricFactor.setConfirmationRequired(confirmationRequired);
                    biometricFactor.authenticate("challenge".getBytes(), new FingerprintAuthHandler());
                }
            }

        } catch (Exception e) {
            throwCaptureCompleteException(e, e.getLocalizedMessage(), pendingListener);
        }
    }

    /**
     * Cancel the fingerprint capture operation.
     */
    @Override
    public void cancelCapture() {

        LogUtils.INSTANCE.logDebug(getContext(), "FPController cancelCapture()");

        // Does nothing when capture has not started.
        if (!isStarted()) {
            return;
        }

        if (biometricFactor != null) {
            biometricFactor.cancel();
        }

        if (biometricFactor != null) {
            biometricFactor.cancel();
        }
    }

    @Override
    public void completeCapture(CaptureCompleteListener listener) {
        // With locking on, a lock state other than UNLOCKED sends the locked notice to the
        // listener and success is not reported.
        if (isLockingEnabled()) {
            ClientLockingProtocol.LockInfo lockInfo = getLockInfo();
            if (lockInfo.getState() != Authenticator.Lock.UNLOCKED) {
                notifyListenerThatAuthenticatorIsLocked(lockInfo, listener);
                return;
            }
        }
        super.completeCapture(listener);
    }

    @Override
    public void completeCaptureWithError(AuthenticatorError error) {
        LogUtils.INSTANCE.logDebug(getContext(), "FPController  completeCaptureWithError(" + error + ")");
        checkIfStarted();
        captureFailed(error.getCode(), error.getMessage());
    }

    @Override
    protected String getCounterStorageId() {
        return "PREFS_DAON_FingerprintCounter";
    }

    /**
     * Return the current attempt number.
     *
     * @return Current attempt number.
     */
    @Override
    public int getCurrentAttempt() {
        // For example, with locking off and two failed matches, this returns 3. With locking on,
        // the base class counter is used instead.
        return (isLockingEnabled()) ? super.getCurrentAttempt() : failedAttempts + 1;
    }

    @Override
    public void initialize(Context appContext, Bundle parameters) {
        super.initialize(appContext, parameters);
    }

    @Override
    protected boolean isNotifyListenerOfClientCaptureComplete() {
        // False when access.biometry is set, the path that completes without a prompt.
        return !getBooleanExtension("access.biometry", false);
    }

    @Override
    protected void notifyListenerOfFailedAttempt(
            final com.qualevik.sdk.authenticator.controller.AuthenticatorError error,
            final Bundle result,
            final ClientLockingProtocol.LockInfo info,
            CaptureCompleteListener listener) {

        super.notifyListenerOfFailedAttempt(error, result, info, listener);
    }

    @Override
    public void setConfirmationRequired(Boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    @Override
    public void setDescription(String description) {
        // Null values are ignored so the value set before is kept. The four text setters behave
        // alike.
        if (description != null) {
            this.description = description;
        }
    }

    @Override
    public void setNegativeButtonText(String negativeButtonText) {
        if (negativeButtonText != null) {
            this.negativeButtonText = negativeButtonText;
        }
    }

    @Override
    public void setSubTitle(String subTitle) {
        if (subTitle != null) {
            this.subTitle = subTitle;
        }
    }

    @Override
    public void setTitle(String title) {
        if (title != null) {
            this.title = title;
        }
    }

    /**
     * Stop the fingerprint capture controller.
     */
    @Override
    public void stopCapture() {

        LogUtils.INSTANCE.logDebug(getContext(), "FPController stopCapture()");

        pendingOwner = null;
        // Callbacks that arrive after this read a null listener.
        pendingListener = null;
    }

    @Override
    protected void createAuthenticatorKeys(SecureKeyStore store, String alias, Bundle extras) throws Exception {

        // Silent registration keeps the base key creation. Other captures build the key through
        // IXAFactor.
        if (isSilentRegistration()) {

            super.createAuthenticatorKeys(store, alias, extras);

        } else {

            // The same numbers as in startFingerAuthentication2, except that bit 8 is set only
            // when access.biometry is true.
            int properties = getBooleanExtension("enrollment.invalidate", true) ? 84 : 20;
            int keyProperties = getBooleanExtension("access.biometry", false) ? properties | 8 : properties;

            new IXAFactor(getContext(), alias, keyProperties, extras);
        }
    }
}

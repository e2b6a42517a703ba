package com.qualevik.sdk.ados.authenticator.controller;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.ados.authenticator.capture.AdosCaptureEncryptor;
import com.qualevik.sdk.ados.authenticator.capture.CaptureEncryptor;
import com.qualevik.sdk.ados.authenticator.capture.ErrorMessageResolver;
import com.qualevik.sdk.ados.authenticator.capture.DefaultErrorMessageResolver;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteResult;

import java.util.Arrays;

/**
 * Base for ADOS capture controllers. It holds the raw capture bytes only until they are encrypted
 * or an error occurs, and then zeroes them in place.
 */
public abstract class BaseAdosCaptureController extends BaseCaptureController implements AdosCaptureControllerProtocol {

    private byte[] data;
    private byte[] secondaryData;
    private CaptureEncryptor captureProcessor;
    private ErrorMessageResolver errorMessageProvider;

    private int retriesRemaining;

    /**
     * Every instance starts with the ADOS encryptor and the shared default error message resolver.
     */
    public BaseAdosCaptureController() {
        super();
        captureProcessor = new AdosCaptureEncryptor();
        errorMessageProvider = DefaultErrorMessageResolver.getInstance();
    }

    /**
     * Called by ADOS to notify the SDK that the capture is complete.
     * The SDK will call the onCaptureComplete method on the CaptureCompleteListener.
     *
     * @param data A byte array containing the capture data.
     * @param listener The listener to be notified on completion
     */
    @Override
    public void completeCaptureWithData(byte[] data, CaptureCompleteListener listener) {
        // Single-buffer captures are routed through the two-buffer overload with no secondary
        // data, so both paths share one flow.
        completeCaptureWithData(data, null, listener);
    }

    /**
     * Called by ADOS to notify the SDK that the capture is complete.
     * The SDK will call the onCaptureComplete method on the CaptureCompleteListener.
     *
     * @param data A byte array containing the capture data.
     * @param secondaryCaptureData A byte array containing the secondary capture data if any, may be null.
     * @param listener The listener to be notified on completion
     */
    @Override
    public void completeCaptureWithData(byte[] data, byte[] secondaryCaptureData, CaptureCompleteListener listener) {

        // The listener is registered before the data is stored and the capture is completed, so
        // later server callbacks can reach it through getCaptureCompleteListener.
        setCaptureCompleteListener(listener);

        // The caller's arrays are kept by reference, not copied, so wiping them later also zeroes
        // the caller's buffers.
        this.data = data;
        this.secondaryData = secondaryCaptureData;

        completeCapture(listener);
    }

    /**
     * Method cleansing any captured data from memory.
     */
    private void wipeCaptureData() {

        // Either buffer may be null, for example when there is no secondary capture. Each one is
        // checked on its own.
        if (data != null) {
            Arrays.fill(data, (byte)0);
        }

        if (secondaryData != null) {
            Arrays.fill(secondaryData, (byte)0);
        }
    }

    /**
     * Returning false here and in the next two methods keeps the controller alive after a result,
     * so ADOS can still call back with server outcomes.
     */
    @Override
    protected boolean destroyOnAuthenticateComplete() {
        return false;
    }

    @Override
    protected boolean destroyOnFailed() {
        return false;
    }

    @Override
    protected boolean destroyOnRegisterComplete() {
        return false;
    }

    /**
     * Method converting the status code provided by ADOS to an AuthenticatorError.
     *
     * @param statusCode an int containing the status code.
     * @param definiteStatusCode if not -1 definiteStatusCode will be used instead of statusCode.
     * @return AuthenticatorError the error details.
     */
    protected AuthenticatorError getAuthError(int statusCode, int definiteStatusCode) {

        AuthenticatorError error;

        // -1 means "not supplied". Any other definite code wins, so (5, 7) yields error 7 and (5,
        // -1) yields error 5.
        if (definiteStatusCode != -1) {
            error = new AuthenticatorError(definiteStatusCode, this.errorMessageProvider.getErrorMessage(this.getContext(), definiteStatusCode));
        } else {
            error =  new AuthenticatorError(statusCode, this.errorMessageProvider.getErrorMessage(this.getContext(), statusCode));
        }

        return error;
    }

    /**
     * Method returning a message combining the original message passed in as a param and a message informing
     * the user that they have no retry attempts remaining.
     *
     * @param message the original message to be combined with a "no retries remaining" message.
     * @return String the combined message.
     */
    protected String getNoRetriesRemainingMessage(String message) {
        // The two messages are joined by a newline, so the result always has at least two lines.
        return message + "\n" + this.getContext().getString(ResourceIds.string.authenticator_max_attempts);
    }

    /**
     * This method returns the number of retries remaining as reported by the server.
     *
     * @return int the number retries.
     */
    public int getRetriesRemainig() {
        return retriesRemaining;
    }

    @Override
    public void initialize(Context context, Bundle bundle) {

        super.initialize(context, bundle);

        // -99 is the value used when the extension is missing. It differs from the -1 used on
        // server failure, so the two cases can be told apart.
        setRetriesRemainig(getIntegerExtension("retriesRemaining", -99));
    }

    @Override
    protected boolean isNotifyListenerOfClientCaptureComplete() {
        return false;
    }

    /**
     * Method to notify the listener of a server error resulting from a failed verification attempt.
     *
     * @param error the error details.
     * @param retries the number of retries.
     * @param listener the CaptureCompleteListener.
     */
    protected void notifyListenerOfServerValidationError(AuthenticatorError error, int retries, CaptureCompleteListener listener) {

        // A null listener makes this a no-op, and the retry count is then not reported anywhere.
        if (listener != null) {

            CaptureCompleteResult captureResult = new CaptureCompleteResult("ServerValidationError", error);
            Bundle info = captureResult.getInfo();
            info.putInt("RetriesRemaining", retries);
            listener.onCaptureComplete(captureResult);
        }
    }

    /**
     * Method to notify the listener of a failed terminate operation.
     *
     * @param listener the CaptureCompleteListener.
     */
    protected void notifyListenerOfTerminateFailure(CaptureCompleteListener listener) {

        if (listener != null) {
            listener.onCaptureComplete(new CaptureCompleteResult("TerminateFailure"));
        }
    }

    /**
     * This method is called when an attempt to authenticate is unsuccessful.
     *
     * @param bundle contains additional information about the failure.
     * @param error the error.
     * @param listener the CaptureCompleteListener.
     */
    protected void onAttemptFailed(Bundle bundle, AuthenticatorError error, CaptureCompleteListener listener) {

        // This overwrites any "attemptsRemaining" already in the caller's bundle. The error and
        // listener arguments are not used here.
        bundle.putInt("attemptsRemaining", getRetriesRemainig());

        notifyVerificationAttemptFailed(bundle);
    }

    /**
     * Encryption must run before the wipe. Reversing the order would encrypt zeroed buffers.
     */
    @Override
    protected void onCaptureComplete() throws Exception {

        // Encrypt the capture data
        this.captureProcessor.encryptWithVerify(data, secondaryData, getExtensions(), getResponseExtensions());

        // Wipe the capture data from memory
        wipeCaptureData();
    }

    /**
     * This method is called by ADOS if the server authentication fails.
     *
     * @param bundle containing the response extensions from ADOS.
     */
    @Override
    public void onServerAuthenticationFailed(Bundle bundle) {

        try {

            // The server bundle is merged into the extensions first, so the getIntegerExtension
            // reads below see ADOS's values.
            getExtensions().putAll(bundle);

            int attemptsRemaining;

            int statusCode = getIntegerExtension("authStatusCode", -1);
            int statusCodeVerify = getIntegerExtension("authStatusCode.verify", -1);

            // A status code is required. With neither one present, this is reported as client
            // error 2 and no retry logic runs.
            if (statusCode == -1 && statusCodeVerify == -1) {

                AuthenticatorError error = new AuthenticatorError(2, "ADoS Authentication Status Codes are missing.");
                throwCaptureCompleteClientError(error, getCaptureCompleteListener());
                return;
            }

            // A missing retriesRemaining becomes -1, which never equals 0, so it does not trigger
            // the final-failure path below.
            attemptsRemaining = getIntegerExtension("retriesRemaining", -1);

            setRetriesRemainig(getIntegerExtension("retriesRemaining", -1));

            // The authStatusCode takes precedence over the verify status code when present
            AuthenticatorError authError = getAuthError(statusCodeVerify, statusCode);

            // The listener always gets the validation error first. If no retries remain, it is
            // then notified a second time with the client error.
            notifyListenerOfServerValidationError(authError, attemptsRemaining, getCaptureCompleteListener());

            if (attemptsRemaining == 0) {

                String message = getNoRetriesRemainingMessage(authError.getMessage());

                AuthenticatorError error = new AuthenticatorError(2, message);
                throwCaptureCompleteClientError(error, getCaptureCompleteListener());
            }

        } catch (Exception e) {

            // Any exception, including one thrown while notifying the listener, ends up as a
            // single processing-failed exception that also wipes the capture data.
            String errorMessage = getContext().getString(ResourceIds.string.server_user_auth_processing_failed);
            throwCaptureCompleteException(e, errorMessage, getCaptureCompleteListener());
        }
    }

    /**
     * Always allows the capture to proceed. Subclasses may override this to veto it.
     */
    @Override
    protected boolean preCompleteCapture(CaptureCompleteListener listener) {
        return true;
    }

    /**
     * Intentionally empty, so the server-reported retry count is not reset on success.
     */
    @Override
    protected void resetAttemptsOnSuccess() {
    }

    /**
     * This method sets the number of retries remaining as indicated by the server
     * in response to a failed verification attempt.
     *
     * @param retriesRemaining the number of attempts remaining.
     */
    public void setRetriesRemainig(int retriesRemaining) {
        this.retriesRemaining = retriesRemaining;
    }

    /**
     * Called by ADOS to notify the SDK that the capture has provided a response indicating the terminate operation is complete.
     *
     * @param bundle a bundle containing the response status and any required data.
     */
    @Override
    public void terminateOnServerResponse(Bundle bundle) {

        try {

            // A missing "AuthSuccess" is read as false, which leads to the terminate-failure path.
            boolean success = bundle.getBoolean("AuthSuccess", false);

            // A success that subclass validation rejects is treated as a server authentication
            // failure, not as a terminate result.
            if (success && !validateAdosSuccessResponse(bundle)) {

                onServerAuthenticationFailed(bundle);

            } else {

                // Capture data is cleared before the terminate notifications go out, so listeners
                // never see stale data.
                clearCaptureData();

                notifyTerminateComplete();

                if (success) {

                    notifyListenerOfTerminateSuccess(getCaptureCompleteListener());

                } else {

                    notifyListenerOfTerminateFailure(getCaptureCompleteListener());
                }
            }

        } catch (Exception e) {

            String errorMessage = getContext().getString(ResourceIds.string.server_capture_terminate_processing_failed);
            throwCaptureCompleteException(e, errorMessage, getCaptureCompleteListener());

        }
    }

    /**
     * Method used to notify the listener with an error message.
     *
     * @param ex the exception.
     * @param errorMessage the error message.
     * @param listener the CaptureCompleteListener.
     */
    @Override
    protected void throwCaptureCompleteException(Exception ex, String errorMessage, CaptureCompleteListener listener) {

        // As an exception has occurred, wipe the capture data from memory
        wipeCaptureData();

        // The wipe happens before the superclass notifies, so the data is zeroed whatever the
        // listener does.
        super.throwCaptureCompleteException(ex, errorMessage, listener);
    }

    /**
     * Validate ADOS success response.
     *
     * @param bundle a bundle containing the response status and any required data.
     * @return boolean returns true if the response is regarded as successful.
     */
    protected boolean validateAdosSuccessResponse(Bundle bundle) {
        // The default accepts every success response. Subclasses can override this to add checks.
        return true;
    }
}

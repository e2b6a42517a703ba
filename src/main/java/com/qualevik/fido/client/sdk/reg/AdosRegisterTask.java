/*
 * Drives the server round trip of an ADoS registration. When the authenticator reports completion,
 * a SendCaptureDataTask finalises the current item with a SigningRegistrationFinaliser. On success
 * it serialises one RegistrationResponse to JSON and hands it to the registration callbacks, with
 * this object as the reply target. The server result then arrives in onServerAuthenticateComplete,
 * which terminates the authenticator and continues to startFinalise, requests a recapture, or
 * reports an error. Errors raised while an instance id exists go through reportError, which
 * terminates the authenticator before notifying the listener.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.ados.AdosKeyStore;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class AdosRegisterTask extends AuthenticatorRegistrationOperation implements IServerDataAuthenticateCallback {

    /**
     * Refers to the latest capture task; it is cleared when that task finishes or is cancelled.
     */
    private SendCaptureDataTask captureTask;
    /**
     * With HTML escaping disabled, characters such as <, > and = are written as they are rather
     * than as unicode escapes.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    protected class SendCaptureDataTask extends TaskExecutor<Error> {

        private final Context context;

        public SendCaptureDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected Error doInBackground() {
            Error error;
            try {
                // Create registration responses to be sent to FIDO Server
                RegistrationFinaliser registrationFinaliser = new SigningRegistrationFinaliser(getCallback().protocolVersion);
                // The finaliser takes a list; only the current item is finalised here.
                List list = new ArrayList<>(1);
                list.add(getCurrentItem());
                registrationFinaliser.finalise(context, list);
                // Success is signalled by an error object carrying NO_ERROR_CODE rather than by
                // null, and onPostExecute tests its code.
                error = ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
            } catch (UafProcessingException exception) {
                LogUtils.INSTANCE.logError(context, "Send capture data task failed. Error: [" + exception.getError() + "]");
                // A processing failure keeps its own error, and any other throwable becomes
                // UNEXPECTED_ERROR_CODE, so doInBackground never throws.
                error = exception.getError();
            } catch (Throwable exception) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during send capture data task.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(exception));
                error = ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
            return error;
        }

        @Override
        protected void onCancelled() {
            captureTask = null;
        }

        @Override
        protected void onPostExecute(Error result) {
            captureTask = null;
            LogUtils.INSTANCE.logDebug(context, "Send Capture Data post execute");
            // Only code 0 goes on to sending. Any other code goes to reportError, which may
            // terminate the authenticator before the listener hears of it.
            if (result.getCode() == 0) {
                // Send capture data to server
                sendCaptureData();
            } else {
                final String errorMessage = "Send capture data error. Code: " + result.getCode() +
                        ". Message: " + result.getMessage();
                LogUtils.INSTANCE.logError(context, errorMessage);
                reportError(wrapError(result));
            }
        }

        protected String createCaptureMessage() throws Exception {
            LogUtils.INSTANCE.logDebug(context, "Create capture data message");
            RegistrationResponse[] captureData = new RegistrationResponse[1];
            // Built from the callback's current message, its protocol version and the current
            // item's registrationAssertion.
            captureData[0] = RegistrationResponseFactory.createRegistrationResponse(getCallback().getCurrentMessage(), getCallback().protocolVersion, getCurrentItem().registrationAssertion);
            // Yields a JSON array holding a single response.
            return gson.toJson(captureData);
        }

        protected void sendCaptureData() {
            try {
                String captureMessage = createCaptureMessage();
                // Passes the enclosing AdosRegisterTask as the reply callback, so the server
                // result arrives in onServerAuthenticateComplete.
                getCallback().callbacks.onServerData(captureMessage, AdosRegisterTask.this);
            } catch (Exception exception) {
                LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to create capture data.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(exception));
                // A failure while building or handing over the message also goes through
                // reportError, as UNEXPECTED_ERROR_CODE.
                reportError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
            }
        }
    }


    /**
     * Reports directly rather than through reportError, because it runs as the terminate callback
     * after the authenticator has been terminated.
     */
    private void onUserLockout() {
        getListener().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_LOCKOUT_CODE)));
    }

    /**
     * Returns true once terminate has been called with the given callback. On an exception the
     * listener receives UNEXPECTED_ERROR_CODE directly, the callback is never run, and false is
     * returned.
     */
    protected boolean terminateAuthenticator(final String serverResponse, final boolean success, final Authenticator.TerminateCallback callback) {
        try {
            // Clear current authenticator
            setAuthenticator(null);
            // Get server extensions
            Bundle extras = null;
            // Server extensions are parsed only from a non-empty response; the failure paths pass
            // null, so terminate gets null extras.
            if (serverResponse != null && !serverResponse.isEmpty()) {
                extras = ExtensionManager.getStore().getResponseExtensions(context, serverResponse,
                        getModelAuthenticator().getAaid());
            }
            // Terminate
            getAuthenticator().terminate(getAuthenticatorGroup().getInstanceId(getCurrentAaid()), success, extras, callback);
            return true;
        } catch (Exception exception) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to terminate ADOS authenticator with AAID: " + getModelAuthenticator().getAaid());
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(exception));
            getListener().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
            return false;
        }
    }

    @Override
    protected void reportError(Error error){
        // With an instance id for the current AAID, the authenticator is terminated first and the
        // error is reported from the terminate callback. If terminating throws, the listener gets
        // UNEXPECTED_ERROR_CODE instead of this error.
        if(getAuthenticatorGroup().getInstanceId(getCurrentAaid()) != null) {
            LogUtils.INSTANCE.logDebug(this.context, "terminateAdosAuthenticatorUI from postRegisterFail");
            terminateAuthenticator(null, false, () -> getListener().onError(error));
        } else {
            LogUtils.INSTANCE.logDebug(this.context, "postRegisterFail instanceID null");
            getListener().onError(error);
        }
    }

    @Override
    protected AdosAuthenticator getAuthenticator() {
        // Reads the authenticator from the current item's request and casts it, so any other
        // authenticator type throws ClassCastException.
        return (AdosAuthenticator) getCurrentItem().entry.getRequest().getAuthenticator();
    }

    /**
     * Unlike the other server outcomes, this path does not terminate the authenticator. It passes
     * the response extras to onUserAuthenticationFailed for the same instance id.
     */
    protected void recaptureUserData(String serverResponse) {
        try {
            LogUtils.INSTANCE.logDebug(context, "Attempt to recapture user data using ADoS authenticator with AAID: " + getModelAuthenticator().getAaid());
            Bundle extras = ExtensionManager.getStore().getResponseExtensions(context, serverResponse,
                    getModelAuthenticator().getAaid());
            getAuthenticator().onUserAuthenticationFailed(getAuthenticatorGroup().getInstanceId(getCurrentAaid()), extras);
        } catch (Exception exception) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform recapture with AAID: " + getModelAuthenticator().getAaid());
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(exception));
            getListener().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
        }
    }

    public AdosRegisterTask(Context context) {
        super(context);
    }

    protected void putDecryptionChain(Bundle extras) {
        // Any non-null decChain extension value triggers adding the key from AdosKeyStore under
        // "dek".
        if (ExtensionManager.getStore().getValue("com.qualevik.sdk.ados.decChain", (String) null) != null) {
            byte[] dek = AdosKeyStore.getDek(context);
            extras.putByteArray("dek", dek);
        }
    }

    @Override
    protected Bundle buildRegistrationExtras() throws Exception {
        // Keeps every extra from the parent and adds the dek when the extension is set.
        Bundle extras = super.buildRegistrationExtras();
        putDecryptionChain(extras);
        return extras;
    }

    /**
     * Called when registration completes; starts the task that finalises the registration
     * and sends the capture data to the server.
     * @param authenticator The authenticator that was called to register
     */
    @Override
    public void onRegisterComplete(Authenticator authenticator, String registrationResponse) {

        LogUtils.INSTANCE.logDebug(context, "Registration complete. ADoS Capture data available.");

        // Finalise the registration and send the capture data to the server
        captureTask = new SendCaptureDataTask(context);
        // Each completion creates a new task and replaces the captureTask reference.
        captureTask.execute();
    }

    /**
     * Handles the response received from the server according to its result code.
     * @param serverResponse The response sent by the FIDO server
     * @param errorCode The result code of the server authentication
     */
    @Override
    public void onServerAuthenticateComplete(final String serverResponse, final short errorCode) {

        // Three codes get their own handling, as each branch's log text describes. Every other
        // code terminates the authenticator and reports a mapped error.
        switch (errorCode) {

            case 1200:

                LogUtils.INSTANCE.logDebug(context,"ADoS authentication completed successfully.");

                // startFinalise is the terminate callback, so it runs only after a successful
                // termination has completed.
                terminateAuthenticator(serverResponse, true,
                        this::startFinalise
                );
                break;

            case 1501:

                LogUtils.INSTANCE.logDebug(context,"ADoS authentication failed with a user auth failure.");

                recaptureUserData(serverResponse);
                break;

            case 1493:
                LogUtils.INSTANCE.logError(context, "ADoS authentication failed because the authenticator is locked");
                // The lockout path passes no server response, so terminate receives no extensions.
                terminateAuthenticator(null, false, this::onUserLockout);
                break;

            default:

                LogUtils.INSTANCE.logError(context, "ADoS authentication failed with error code: " + errorCode);

                // Terminate the capture handling
                terminateAuthenticator(null, false,
                        new Authenticator.TerminateCallback() {
                    @Override
                    public void onTerminateComplete() {
                        // Mapping examples: 1300 stays 1300, while 1100 becomes 11100 and 1600
                        // becomes 11600. Adding to the int copy of a short cannot overflow.
                        int modifiedErrorCode = errorCode;
                        // Codes outside 1200..1500 are offset by 10000
                        if (errorCode < 1200 ||
                                errorCode > 1500) {
                            modifiedErrorCode += 10000;
                        }

                        LogUtils.INSTANCE.logError(context, "After mapping ADoS authentication failed with error code: " + modifiedErrorCode);

                        // The message text is formatted with the original, unmapped code.
                        Error error = new Error(modifiedErrorCode, context.getString(FidoSdkResources.string.ados_server_error, errorCode));
                        getListener().onError(wrapError(error));
                    }
                });
                break;
        }
    }
}

/*
 * Drives authentication with an ADoS authenticator after the server has judged a capture. The
 * server's status code arrives in onServerAuthenticateComplete. On success the authenticator is
 * terminated and selectAccount is called. proceedToAccountChoice and onChooseAccountComplete
 * narrow candidateKeys to one account and start a SendCaptureDataTask, which signs with the first
 * candidate key and passes the response JSON to callbackHandler.onServerData, with this handler as
 * the callback. State shared across these steps is candidateKeys, pendingTask and
 * getHandler().serverData; on failure the authenticator UI is closed before the error is reported,
 * whenever an instance id exists.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.ados.AdosKeyStore;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.fidosdklib.R;
import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdosAuthenticationHandler extends UafAuthenticator implements IServerDataAuthenticateCallback {

    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Holds the capture task while it runs; onPostExecute and onCancelled both set it back to
     * null.
     */
    private SendCaptureDataTask pendingTask;

    /**
     * Signs with the chosen key in the background, then on completion either sends the response to
     * the server or reports the error; an Error with code 0 from doInBackground means success.
     */
    protected class SendCaptureDataTask extends TaskExecutor<Error> {

        private final Context context;

        public SendCaptureDataTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected Error doInBackground() {
            try {
                AuthenticationStep keySigner;

                // Only the last authenticator in getAaids() records the account name here. With
                // three AAIDs, indexes 0 and 1 skip this and only index 2 sets serverData.
                if (getAuthenticatorIndex() == getAaids().length - 1) {
                    getHandler().serverData = candidateKeys.get(0).getUsername();
                }

                // Only the first candidate key is used. An empty candidate list throws at get(0),
                // which the Throwable catch turns into UNEXPECTED_ERROR_CODE.
                keySigner = new KeySigner(
                        getHandler().protocolVersion,
                        UafMessageUtils.uafDecodeKeyId(candidateKeys.get(0).getKeyId()),
                        candidateKeys.get(0).getKeyStoreType());

                // The signer takes a list; it gets a one-element list so that only the current
                // authenticator is signed.
                List selectedAuthenticators = new ArrayList<>(1);
                selectedAuthenticators.add(getCurrentAuthenticatorInfo());

                keySigner.authenticate(context, selectedAuthenticators);

            } catch (UafProcessingException e) {
                // A UafProcessingException already carries a specific Error, which is returned as
                // it is; any other failure is logged with its stack trace and mapped to the
                // generic unexpected error.
                LogUtils.INSTANCE.logError(context, "Send capture data task failed. Error: [" + e.getError() + "]");
                return e.getError();

            } catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during send capture data task.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return (ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            }

            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        @Override
        protected void onPostExecute(Error errorResult) {

            // Cleared before branching, so no finished task stays referenced whichever path
            // follows.
            pendingTask = null;

            if (errorResult.getCode() == 0) {
                sendServerData();
            } else {
                LogUtils.INSTANCE.logError(context, "Send capture data error. Code: " + errorResult.getCode() +
                        ". Message: " + errorResult.getMessage());
                // This goes through the overridden reportError, which terminates the authenticator
                // first when it has an instance id.
                reportError(wrapError(errorResult));
            }
        }

        @Override
        protected void onCancelled() {
            pendingTask = null;
        }

        /**
         * Builds a single AuthenticationResponse from the current message, the protocol version
         * and the current authenticator's assertion, and serialises it as a one-element JSON
         * array.
         */
        protected String buildResponseJson() throws Exception {
            AuthenticationResponse[] authenticationResponses = new AuthenticationResponse[1];

            authenticationResponses[0] = AuthenticationResponseFactory.buildResponseFromList(
                    getHandler().getCurrentMessage(),
                    getHandler().protocolVersion,
                    Collections.singletonList(getCurrentAuthenticatorInfo().assertion));

            return gson.toJson(authenticationResponses);
        }

        protected void sendServerData() {

            try {
                // serverData (the account) is only set when the last authenticator signed, so earlier
                // authenticators do not save the account.
                if (getHandler().serverData != null) {
                    ExtensionRegistryHolder.getRegistry().initialize(context, getHandler());
                }

                // If the registry initialisation or the response building throws, the catch below
                // reports an unexpected error and nothing is sent.
                String serverData= buildResponseJson();

                // This outer handler is passed as the IServerDataAuthenticateCallback, so the
                // server's verdict comes back through onServerAuthenticateComplete.
                getHandler().callbackHandler.onServerData(serverData, AdosAuthenticationHandler.this);

            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to create capture data.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                reportError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
            }
        }
    }

    public AdosAuthenticationHandler(Context context) {
        super(context);
    }

    @Override
    protected AdosAuthenticator getCurrentAuthenticator() {
        return (AdosAuthenticator) getCurrentAuthenticatorInfo().entry.getRequest().getSdkAuthenticator();
    }

    /**
     * The DEK is added under "dek" only when the extension store holds a non-null decChain value;
     * otherwise the bundle is left unchanged.
     */
    protected void addDekExtension(Bundle extension) throws Exception {
        if (ExtensionManager.getStore().getValue("com.qualevik.sdk.ados.decChain", (String) null) != null) {
            byte[] dek = AdosKeyStore.getDek(context);
            extension.putByteArray("dek", dek);
        }
    }

    @Override
    protected Bundle buildAuthenticationExtras() throws Exception {
        // The base extras are built first so that the DEK entry is added to them rather than
        // replacing them.
        Bundle extras = super.buildAuthenticationExtras();
        addDekExtension(extras);
        return extras;
    }

    @Override
    public void onServerAuthenticateComplete(String message, short errorCode) {

        // Code 1501 keeps the authenticator open for a recapture. Code 1493 and all other codes
        // close it and report an error, and code 1200 closes it and moves on to account selection;
        // the log text gives the meaning of each code.
        switch (errorCode) {

            case 1501:
                LogUtils.INSTANCE.logDebug(context, "ADoS authentication failed with a user auth failure.");

                // All three steps read the same message. User retries go first, so the lock
                // warning reaches the callback before recapture starts.
                handleUserRetries(message);

                handleAuthRetries(message);

                recapture(message);
                break;

            case 1493:
                LogUtils.INSTANCE.logError(context, "ADoS authentication failed because the authenticator is locked");

                // The lockout error is reported only once termination has completed, from inside
                // the callback.
                terminateAuthenticator(null, false, new Authenticator.TerminateCallback() {
                    @Override
                    public void onTerminateComplete() {
                        getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_LOCKOUT_CODE)));
                    }
                });
                break;

            case 1200:
                LogUtils.INSTANCE.logDebug(context, "ADoS authentication completed successfully.");
                // On success the server message and true are passed to the termination, unlike the
                // failure paths, which pass null and false.
                terminateAuthenticator(message, true, new Authenticator.TerminateCallback() {
                    @Override
                    public void onTerminateComplete() {
                        selectAccount();
                    }
                });
                break;

            default:
                LogUtils.INSTANCE.logError(context, "ADoS authentication failed with error code: " + errorCode);
                terminateAuthenticator(null, false, new Authenticator.TerminateCallback() {
                    @Override
                    public void onTerminateComplete() {
                        // Worked examples: 1400 stays 1400, 1100 becomes 11100 and 1600 becomes
                        // 11600. The sum is held in an int, so even the largest short, 32767,
                        // gives 42767 without overflow.
                        int mappedCode = errorCode;
                        // Codes outside 1200..1500 are reported offset by 10000
                        if (mappedCode < 1200 || mappedCode > 1500) {
                            mappedCode += 10000;
                        }
                        LogUtils.INSTANCE.logError(context, "After mapping ADoS authentication failed with error code: " + mappedCode);
                        // The message text is formatted with the raw server code, while the Error
                        // carries the mapped code.
                        Error serverError = new Error(mappedCode, context.getString(R.string.ados_server_error, errorCode));
                        getCallback().onError(wrapError(serverError));
                    }
                });
                break;
        }
    }

    /**
     * Reads the authentication retry count from the header extensions of the message. A missing
     * bundle or key leaves the listener's count untouched, and a non-numeric value throws
     * NumberFormatException to the caller.
     */
    private void handleAuthRetries(String message) {
        BaseBundle ados = UafMessageUtils.getHeaderExtensions(context, message);
        if (ados != null) {
            String authRetries = ados.getString("com.qualevik.authRequest.retriesRemaining");
            if (authRetries != null) {
                int authRetriesRemaining = Integer.parseInt(authRetries);
                getHandler().listener.setRetries(authRetriesRemaining);
            }
        }
    }

    /**
     * Stores the user retry count in the manager, then reads it back. A value of exactly 1
     * triggers userLockWarning: a header value of "1" warns, while "2" or "0" does not.
     */
    private void handleUserRetries(String message) {
        BaseBundle ados = UafMessageUtils.getHeaderExtensions(context, message);
        if (ados != null) {
            String userRetries = ados.getString("com.qualevik.user.retriesRemaining");
            if (userRetries != null) {
                int userRetriesRemaining = Integer.parseInt(userRetries);
                getHandler().manager.setUserRetryAttempts(userRetriesRemaining);
                if (getHandler().manager.getUserRetryAttempts() == 1) {
                    getCallback().userLockWarning();
                }
            }
        }
    }

    /**
     * Passes the response extensions for the current AAID, with the authenticator instance id, to
     * onUserAuthenticationFailed so that the authenticator can capture again. A failure here is
     * reported directly, without terminating the authenticator.
     */
    protected void recapture(String message) {
        try {
            Bundle extension = ExtensionManager.getStore()
                    .getResponseExtensions(context, message, getCurrentAuthenticatorModel().getAaid());
            getCurrentAuthenticator().onUserAuthenticationFailed(getAuthenticatorGroup().getInstanceId(getCurrentAaid()), extension);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform recapture with AAID: " +
                    getCurrentAuthenticatorModel().getAaid());
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
        }
    }

    @Override
    protected void reportError(final Error error) {

        // With a live instance id the authenticator is terminated first and the error is delivered
        // from the completion callback; otherwise the error is delivered at once.
        if (getAuthenticatorGroup().getInstanceId(getCurrentAaid()) != null) {
            LogUtils.INSTANCE.logDebug(null, "terminateAuthenticatorUI from postAuthenticateFail");
            terminateAuthenticator(null, false, new Authenticator.TerminateCallback() {
                @Override
                public void onTerminateComplete() {
                    getCallback().onError(error);
                }
            });
        } else {
            getCallback().onError(error);
        }
    }

    @Override
    protected void proceedToAccountChoice() {
        // Several matching keys: the user has to pick the account first
        if (candidateKeys.size() != 1) {
            // A candidate list of zero keys also lands here, since only a size of exactly 1 skips
            // the choice. The user's answer arrives in onChooseAccountComplete because this
            // handler is passed as the callback.
            getHandler().callbackHandler.chooseAccount(getHandler().authenticator.toAccountInfos(candidateKeys), this);
        } else {
            pendingTask = new SendCaptureDataTask(context);
            pendingTask.execute();
        }
    }

    @Override
    public void onChooseAccountComplete(AccountInfo account) {
        // A null account means the user cancelled; reportError closes the authenticator first when
        // it has an instance id.
        if (account == null) {
            LogUtils.INSTANCE.logError(context, "User cancelled account selection");
            reportError(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE));
        } else {
            try {
                // candidateKeys is narrowed to the chosen account before the task starts, because
                // the task signs with the first remaining key.
                candidateKeys = getHandler().authenticator.filterByAccount(candidateKeys, account);
                pendingTask = new SendCaptureDataTask(context);
                pendingTask.execute();
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Choose account complete failed. Error: [" + e.getError() + "]");
                // Errors from filtering or from starting the task go straight to the callback,
                // without terminating the authenticator.
                getCallback().onError(wrapError(e.getError()));
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Choose account complete exception.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
            }
        }
    }

    @Override
    public void onVerificationAttemptFailed(Authenticator authenticatorModel, Bundle extras) {

        // parseBoolean yields true only for "true" in any letter case; the default "false" keeps
        // client-side retry tracking on.
        Boolean clientFailureLockDisabled = Boolean.parseBoolean(ExtensionManager.getStore()
                .getValue("com.qualevik.sdk.disableClientFailureLock", "false"));

        if (!clientFailureLockDisabled) {
            handleRetryFailure(authenticatorModel, extras);
            updateRetryAttempts(authenticatorModel, extras);
        }

        // When exactly one key is in play, its account and key id are added so that the failure
        // callback knows which account failed.
        if (candidateKeys.size() == 1) {
            extras.putString("userAccount", candidateKeys.get(0).getUsername());
            extras.putString("userAuthKeyId", candidateKeys.get(0).getKeyId());
        }

        getCallback().onAttemptFailed(getCurrentAuthenticatorModel(), extras);
        // The lock check runs after the attempt-failed callback, so listeners see the failure
        // before any lock is handled.
        checkUserLocked();
    }
}

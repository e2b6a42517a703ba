/*
 * Runs client-side authentication, one request at a time. Each public entry point wraps the
 * caller's callback in a forwarder, then checks the request and SDK initialisation, repairs keys,
 * builds a fresh session and starts a background task. The task validates the request message,
 * sets the session ID and final challenge, and narrows the registered authenticators by policy. On
 * success, a handler chosen for the message receives the session and the matches, and its
 * callbacks pass results to the forwarder. The running flag turns away a new start until the task
 * is cancelled or fails, or the handler reports ready, failure or completion.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationCallbackForwarder;
import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.core.AuthenticationCallback;
import com.qualevik.fido.client.sdk.core.BackupAuthenticatorInfo;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationExCallback;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.policy.AuthenticatorSetProvider;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;
import com.qualevik.fido.client.sdk.state.KeyRepairer;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.uaf.client.UafClientRegistry;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AuthenticationOperation
implements IUafCancellableClientOperation {

    /**
     * This session is shared by this class, the background task and the handler; it is replaced on
     * every accepted start.
     */
    private AuthenticationSession state;
    /**
     * The handler created in startSelection, kept here so cancelAuthenticationUI can reach it.
     */
    private CancellableAuthOperation operation;
    /**
     * Set just before the task is launched and cleared by cancellation, by a task error, and by
     * the handler's ready, failure and completion callbacks.
     */
    private boolean running = false;

    private AuthenticationTask authTask;

    /**
     * HTML escaping is disabled; this instance is passed to createFinalChallenge.
     */
    private Gson gson;

    public AuthenticationOperation() {

        this.gson = new GsonBuilder().disableHtmlEscaping().create();
        this.running = false;
    }

    /**
     * This variant and authenticateWithCallback pass true for initSession, which is stored as the
     * session's adosSupported; authenticateWithUafCallback passes false. A null callback throws
     * before any other work.
     */
    public void authenticateWithExCallback(Context context, String authenticationRequest, Bundle extras, IFidoSdk.AuthenticatorFilter filter, IUafAuthenticationExCallback authenticationCallback) throws Exception {
        if (authenticationCallback == null) {
            throw new NullPointerException("authenticationCallback is null");
        }

        startAuthentication(context, authenticationRequest, extras, filter, new AuthenticationCallbackForwarder(authenticationCallback), true);
    }

    /**
     * Ignored before the first start; later it affects only the current session, which the next
     * start replaces.
     */
    public void setRetryAttempts(int attempts) {
        if (this.state != null) {
            this.state.manager.setUserRetryAttempts(attempts);
        }
    }

    public void authenticateWithCallback(Context context, String authenticationRequest, Bundle extras, IFidoSdk.AuthenticatorFilter filter, AuthenticationCallback authenticationCallback) throws Exception {
        if (authenticationCallback == null) {
            throw new NullPointerException("authenticationCallback is null");
        }

        startAuthentication(context, authenticationRequest, extras, filter, new AuthenticationCallbackForwarder(authenticationCallback), true);
    }

    public void authenticateWithUafCallback(Context context, String authenticationRequest, Bundle extras, IFidoSdk.AuthenticatorFilter filter, IUafAuthenticationCallback authenticationCallback) throws Exception {
        if (authenticationCallback == null) {
            throw new NullPointerException("authenticationCallback is null");
        }

        startAuthentication(context, authenticationRequest, extras, filter, new AuthenticationCallbackForwarder(authenticationCallback), false);
    }

    /**
     * Failures in validation or the initialisation check are reported through the callback and
     * return without setting running. The session is reset only after these checks pass, and
     * running is set just before execute. While a task runs, a new call is only logged, and its
     * callback is never invoked.
     */
    private void startAuthentication(final Context context, String authenticationRequest, Bundle extras, IFidoSdk.AuthenticatorFilter filter, AuthenticationCallbackForwarder callbackForwarder, boolean initSession) throws Exception {
        LogUtils logUtils = LogUtils.INSTANCE;

        logUtils.logDebug(context, "**************************");
        logUtils.logDebug(context, "SDK UAF AUTHENTICATE START");
        logUtils.logDebug(context, "**************************");

        if (!this.running) {
            logUtils.logDebug(context, "Async task not running, go ahead...");

            if (!validateRequest(context, authenticationRequest, callbackForwarder)) {
                return;
            }

            if (!SdkState.getInstance().getInitialized()) {
                callbackForwarder.onUafAuthenticationFailed(
                        ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
                return;
            }

            KeyRepairer.repairKeys(context);

            initSession(callbackForwarder, initSession);

            // Start authentication processing
            this.authTask = new AuthenticationTask(context, authenticationRequest, extras, filter);
            this.running = true;
            this.authTask.execute();
        } else {
            logUtils.logDebug(context, "Async task running, do nothing.");
        }
    }

    /**
     * Drops references to any earlier task and handler and builds a new session. The session gets
     * a new account manager, retry-attempt manager and retries counter. The client registry is
     * also reset, so nothing from a previous run carries over.
     */
    private void initSession(AuthenticationCallbackForwarder callbackForwarder, boolean initSession) {
        this.authTask = null;
        this.operation = null;
        this.state = new AuthenticationSession();
        this.state.callbackHandler = callbackForwarder;
        this.state.authenticator = new AuthAccountManager();
        this.state.manager = new UserAuthRetryAttemptManager();
        this.state.listener = new RetriesRemainingCounter();
        this.state.adosSupported = initSession;
        UafClientRegistry.getInstance().reset();
    }

    /**
     * Only null is rejected here; an empty string passes and is left to message validation in the
     * background task.
     */
    private boolean validateRequest(Context context, String authenticationRequest, AuthenticationCallbackForwarder callbackForwarder) {
        if (authenticationRequest == null) {
            LogUtils.INSTANCE.logError(context, "authenticationRequest is null");

            // Return an error to the RP App.
            callbackForwarder.onUafAuthenticationFailed(
                    ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));

            return false;
        }

        return true;
    }

    /**
     * Passes the index to the session's retries counter through setRetries; ignored before the
     * first start.
     */
    public void setSelectedIndex(int index) {
        if (this.state != null) {
            this.state.listener.setRetries(index);
        }
    }

    @Override
    public void cancelAuthenticationUI() {
        if (this.authTask != null) {
            this.authTask.cancel(true);
        }
        this.running = false;

        if (this.operation != null) {
            this.operation.cancelAuthenticationUI();
        }
    }

    /**
     * Runs the parsing and policy filtering off the caller's path. onPostExecute treats an error
     * code of 0 as success and moves on to selection.
     */
    private class AuthenticationTask
    extends TaskExecutor<Error> {

        private final Context context;
        /**
         * Receives the whole authentication request string passed to startAuthentication, not an
         * application ID.
         */
        private final String appId;
        private final Bundle bundle;
        private final IFidoSdk.AuthenticatorFilter filter;
        /**
         * Written by doInBackground and read by startSelection once the task finishes.
         */
        private PolicyMatches policyMatch;

        AuthenticationTask(Context context, String appId, Bundle bundle, IFidoSdk.AuthenticatorFilter filter) {

            this.context = context;
            this.appId = appId;
            this.filter = filter;
            this.bundle = bundle;
        }

        /**
         * A UafProcessingException returns its own error. Any other Throwable returns the
         * unexpected-error code. The background thread writes the messages, index, extras, session
         * ID and protocol version into the shared session.
         */
        @Override
        protected Error doInBackground() {

            AuthenticatorSetProvider policy = SdkState.getInstance().getAuthPolicy();

            try {

                UafProtocolMessageBase[] messages = UafMessageUtils.validateUafMessage(this.context, appId, UafMessageUtils.OpDirection.Request, Operation.Auth, true);

                if (messages.length != 1) {
                    LogUtils.INSTANCE.logError(this.context, "Invalid number of UAF messages in the request.");
                    throw new UafProcessingException(ErrorFactory.createError(this.context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                // The array cast only succeeds if the validator returned an AuthenticationRequest
                // array; otherwise the ClassCastException is caught below and reported as an
                // unexpected error.
                state.messages = (AuthenticationRequest[]) messages;
                // This index decides which message getCurrentMessage returns here and in
                // startSelection.
                state.messageIndex = UafMessageUtils.getMostPreferredMessageIndex(state.messages);
                state.extras = this.bundle;

                AuthenticationRequest request = (AuthenticationRequest) state.getCurrentMessage();

                ExtensionManager.loadExtensions(request.header.exts);

                // A missing or empty appID falls back to the app's facet ID, which then serves as
                // the session ID.
                if (request.header.appID == null || request.header.appID.length() == 0) {
                    state.sessionId = UafMessageUtils.getFacetId(context);
                } else {
                    state.sessionId = request.header.appID;
                }

                // The value returned by createFinalChallenge is what the session stores as
                // protocolVersion.
                state.protocolVersion = UafMessageUtils.createFinalChallenge(this.context, state.sessionId, request.challenge, gson);

                // Shortlist the known authenticators for the policy
                this.policyMatch = policy.selectAuthenticatorSets(
                        this.context,
                        AuthenticatorRegistry2.getInstance().getAuthenticatorInfos(),
                        request.policy,
                        state.sessionId,
                        this.filter,
                        null);

                // Shortlist for the request message
                this.policyMatch = policy.applyMessage(
                        this.policyMatch,
                        request);

                // An empty match list after both filtering passes is reported as having no
                // suitable authenticator.
                if (this.policyMatch.getMatches().length == 0) {
                    LogUtils.INSTANCE.logError(this.context, "No suitable authenticators found.");
                    throw new UafProcessingException(ErrorFactory.createError(this.context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
                }

            } catch (UafProcessingException e) {

                LogUtils.INSTANCE.logError(this.context, "Authentication failed. Error: [" + e.getError() + "]");
                return e.getError();

            } catch (Throwable t) {

                LogUtils.INSTANCE.logError(this.context, "Exception thrown during authentication");
                LogUtils.INSTANCE.logError(this.context, LogUtils.INSTANCE.getStackTrace(t));
                return ErrorFactory.createError(this.context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }

            return ErrorFactory.createError(this.context, ErrorFactory.NO_ERROR_CODE);
        }

        /**
         * Clears running and the task reference so a new start can proceed; no callback reaches
         * the caller.
         */
        @Override
        protected void onCancelled() {
            running = false;
            AuthenticationOperation.this.authTask = null;
        }

        /**
         * A lock warning is sent whenever exactly one retry attempt remains, before the success or
         * failure check. loadRetries also runs in both cases.
         */
        @Override
        protected void onPostExecute(Error error) {
            AuthenticationOperation.this.authTask = null;

            LogUtils.INSTANCE.logDebug(this.context, "Authentication filter authenticators post execute");

            if (state.manager.getUserRetryAttempts() == 1) {
                state.callbackHandler.onUserLockWarning();
            }

            state.listener.loadRetries();

            if (error.getCode() == 0) {
                this.startSelection();
            } else {
                LogUtils.INSTANCE.logError(this.context, "Filter authenticators error. Code: " + error.getCode() + ". Message: " + error.getMessage());
                running = false;
                state.callbackHandler.onUafAuthenticationFailed(error);
            }
        }

        /**
         * Running is cleared on ready, failure and completion, but not on a failed attempt or a
         * lock warning, so retries within the same handler still block new starts. A
         * backup-authenticator error code is sent to onChooseBackupAuthenticator, carrying the
         * error's authenticator, instead of being reported as a failure.
         */
        private void startSelection() {
            operation = AuthenticationHandlerFactory.createHandler(this.context, state.getCurrentMessage());

            operation.authenticate(
                    state,
                    policyMatch,
                    new AuthenticationCallback2() {

                        @Override
                        public void onAuthenticationReady() {
                            running = false;
                        }

                        @Override
                        public void onUafAuthenticationFailed(Error error) {
                            running = false;
                            if (error.getCode() == ErrorFactory.BACKUP_AUTHENTICATOR_CHOSEN_CODE) {
                                BackupAuthenticatorInfo backupAuthenticatorInfo = new BackupAuthenticatorInfo();
                                backupAuthenticatorInfo.setAuthenticator(error.getAuthenticator());
                                state.callbackHandler.onChooseBackupAuthenticator(backupAuthenticatorInfo);
                            } else {
                                if (state.callbackHandler != null) {
                                    state.callbackHandler.onUafAuthenticationFailed(error);
                                }
                            }
                        }

                        @Override
                        public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle exts) {
                            state.callbackHandler.onAuthenticationAttemptFailed(authenticator, exts);
                        }

                        @Override
                        public void onUafAuthenticationComplete(String response) {
                            running = false;
                            state.callbackHandler.onUafAuthenticationComplete(response);
                        }

                        @Override
                        public void onUserLockWarning() {
                            state.callbackHandler.onUserLockWarning();
                        }
                    });
        }
    }
}

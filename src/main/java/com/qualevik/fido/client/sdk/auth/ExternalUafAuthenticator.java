/*
 * Sends a UAF authentication request to an external UAF client app and finalises the response that
 * comes back. performAuthentication builds one outgoing request per handler message and serialises
 * them to JSON with Gson. It then registers this object with ExternalAuthenticationNotifier and
 * launches UafClientAuthenticateActivity. On success the response string is stored in
 * UafClientRegistry under the client id, and FinaliseAuthenticationTask parses it, runs the
 * assertion step on the first response and checks its fcParams against the handler's
 * protocolVersion. Each failure path ends in the listener's onError, with authenticator info added
 * when exactly one AAID is involved.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.AuthenticationProvider;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.FidoClientEntry;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IExternalUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.policy.PolicyFactory;
import com.qualevik.fido.client.sdk.uaf.client.UafClientRegistry;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.SignatureException;
import java.util.List;

/**
 * Performs UAF authentication through an external UAF client.
 */
public class ExternalUafAuthenticator extends AuthenticatorTaskBase<AuthenticatorHolder> implements IExternalUafAuthenticationCallback {


    /**
     * Set by startFinalisation and reset to null in onPostExecute or onCancelled, so it is
     * non-null only while a finalisation is running.
     */
    protected FinaliseAuthenticationTask authTask;
    private Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public ExternalUafAuthenticator(Context context) {
        super(context);
    }

    @Override
    public void startAuthentication(Context context, AuthenticatorGroup authenticatorGroup, AuthenticationSession authenticationSession, AuthenticationProvider.AuthenticationListener callback) {
        super.startAuthentication(context, authenticatorGroup, authenticationSession, callback);

        performAuthentication();
    }

    protected void startFinalisation(String extras) {
        // Each completed client round trip creates a new task, replacing any reference to an
        // earlier one.
        authTask = new FinaliseAuthenticationTask(context, extras);
        authTask.execute();
    }


    protected AuthenticationRequest[] buildAuthenticationRequests() {

        // The output array always matches the handler's message count. For example, two incoming
        // messages give two requests, and index i is built only from incoming message i.
        AuthenticationRequest[] requestsIn = getHandler().messages;
        AuthenticationRequest[] requestsOut = new AuthenticationRequest[requestsIn.length];

        for (int i = 0; i < requestsIn.length; i++) {
            AuthenticationRequest request = new AuthenticationRequest();

            // Set header.
            request.header = requestsIn[i].header;

            // When strict UPV is enabled, the header keeps whatever upv the incoming request
            // carried and no version negotiation happens.
            if (!UafIntentHelper.isStrictUpvEnabled()) {
                // Check supported version and set header version.
                // Replaces the version on the shared header object taken from the incoming
                // request, so the incoming request sees the negotiated version too.
                request.header.upv = UafIntentHelper.selectUafVersion(((FidoClientEntry) getManager()).getDiscoveryData());
                // A null result means no version in common with the client; the exception's
                // error is reported by performAuthentication.
                if (request.header.upv == null) {
                    //Unsupported version.
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNSUPPORTED_VERSION_CODE));
                }
            }

            // Add extensions.
            request.header.exts = ExtensionRegistryHolder.getRegistry().filter(requestsIn[i].header.exts);

            // Set challenge.
            request.challenge = requestsIn[i].challenge;

            // Set transaction.
            if (getAuthenticatorGroup().getTransactionAaid() != null) {
                // The transaction is copied only when the group has a transaction AAID. Otherwise
                // it stays at the new request's default.
                request.transaction = requestsIn[i].transaction;
            }

            // Set policy.
            request.policy = PolicyFactory.createPolicy(getAuthenticatorGroup());

            // The policy is rebuilt from the same group for every index, so all requests carry
            // equivalent policies.
            requestsOut[i] = request;
        }

        return requestsOut;
    }

    /**
     * With exactly one AAID, the error is wrapped with that authenticator's registry info. With
     * zero or several AAIDs, it is returned unchanged, since no single authenticator can be named.
     */
    protected Error addAuthenticatorInfo(Error error) {
        // Add authenticator info to the error when there is a single AAID
        if (getAaids().length == 1) {
            return new Error(error, AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(getAaids()[0]));
        } else {
            return error;
        }
    }

    protected void sendRequestToClient(AuthenticationRequest[] requests) {
        LogUtils.INSTANCE.logDebug(null,  "Send authentication request message to external UAF client: " + getManager().getId());
        // The requests are sent as a JSON array, the same array form that processResponses parses
        // back as AuthenticationResponse[].
        String data = gson.toJson(requests);
        LogUtils.INSTANCE.logDebug(null,  "Authentication request message: " + data);

        // The callback must be registered before the activity starts, so the client's result is
        // routed to onUafAuthenticationComplete or onUafAuthenticationFailed on this instance.
        ExternalAuthenticationNotifier.getInstance().setCallback(this);

        Intent i = new Intent(context, UafClientAuthenticateActivity.class);
        i.putExtra(UafClientAuthenticateActivity.EXTRA_AUTHENTICATION_REQUEST, data);
        i.putExtra(UafClientAuthenticateActivity.EXTRA_UAF_CLIENT_IDENTIFIER, getManager().getId());
        // The context need not be an Activity. Starting an activity from a non-activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    protected void performAuthentication() {

        // A UafProcessingException reports the error it carries, such as the unsupported-version
        // error from buildAuthenticationRequests. Any other exception is logged with its stack
        // trace and reported as UNEXPECTED_ERROR_CODE. No request is sent in either case.
        try {
            // Send request to UAF client.
            sendRequestToClient(buildAuthenticationRequests());
        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context, "Build authentication request failed. Error: [" + e.getError() + "]");
            getCallback().onError(addAuthenticatorInfo(e.getError()));
        } catch (Exception e) {
            // Unexpected error.
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform authentication: " + getAuthenticatorGroup().toString());
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            getCallback().onError(addAuthenticatorInfo(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
        }
    }

    /**
     * Called on UAF client authentication complete. The response message is stored
     * and the authentication is finalised.
     *
     * @param responseMessage the authentication response message
     */
    @Override
    public void onUafAuthenticationComplete(String responseMessage) {
        LogUtils.INSTANCE.logDebug(context, "UAF authentication on external UAF client succeeded.");
        // The raw response is recorded under the client id before finalisation starts, so it is
        // kept even if finalisation later fails.
        UafClientRegistry.getInstance().put(getManager().getId(), responseMessage);
        startFinalisation(responseMessage);
    }

    /**
     * Called on UAF client authentication complete with an error.
     *
     * @param error the error reported by the external UAF client
     */
    @Override
    public void onUafAuthenticationFailed(Error error) {
        LogUtils.INSTANCE.logError(context, "UAF authentication on external UAF client failed. Code: " + error.getCode() + ", Message: " + error.getMessage());
        getCallback().onError(addAuthenticatorInfo(error));
    }


    /**
     * Asynchronous task which finalises the authentication response from the external UAF client.
     */
    protected class FinaliseAuthenticationTask extends TaskExecutor<Error> {

        private String responseMessage;
        private final Context context;

        /**
         * The task captures the context and response string at creation. It reads handler and task
         * state from the enclosing authenticator when it runs.
         */
        FinaliseAuthenticationTask(Context context, String responseMessage) {

            this.responseMessage = responseMessage;
            this.context = context;
        }

        @Override
        protected Error doInBackground() {

            // Every outcome becomes an Error rather than an exception. A UafProcessingException
            // returns its own error, a SignatureException maps to USER_NOT_RESPONSIVE_CODE, and
            // anything else, including malformed JSON or an empty response array, maps to
            // UNEXPECTED_ERROR_CODE.
            try {
                processResponses();
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Finalise authentication failed. Error: [" + e.getError() + "]");
                return e.getError();
            } catch (SignatureException e) {
                LogUtils.INSTANCE.logError(context, "Authentication signature exception.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return ErrorFactory.createError(context, ErrorFactory.USER_NOT_RESPONSIVE_CODE);
            } catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during finalise authentication.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
            // Reached only when processResponses finished without throwing.
            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        @Override
        protected void onPostExecute(Error error) {

            // The reference is cleared before the callbacks run, so a listener that starts another
            // authentication sees no leftover task.
            authTask = null;
            LogUtils.INSTANCE.logDebug(null, "Finalise Authentication post execute");

            // A code of 0 is treated as success and reports the handler's group index with the
            // task list. Any other code is logged and passed to onError with authenticator info.
            if (error.getCode() == 0) {
                //Completed successfully
                getCallback().onAuthenticatorsReady(getHandler().groupIndex, new ItemList<SessionState>((List) getTasks()));

            } else {
                LogUtils.INSTANCE.logError(context, "Finalise authentication error. Code: " + error.getCode() + ". Message: " + error.getMessage());
                getCallback().onError(addAuthenticatorInfo(error));
            }
        }


        @Override
        protected void onCancelled() {

            // A cancelled task only drops its reference, and no listener callback is made.
            authTask = null;
        }

        protected void processResponses() throws Exception {

            // Only responses[0] is used. If the array is empty, the index access throws and
            // doInBackground reports UNEXPECTED_ERROR_CODE.
            AuthenticationResponse[] responses = ExternalUafAuthenticator.this.gson.fromJson(this.responseMessage, AuthenticationResponse[].class);

            // Process assertions.
            new AuthenticationAssertionTask(responses[0], getHandler().authenticator).authenticate(context, getTasks());

            //Once the fcParams have been set, a response with different fcParams is a protocol error
            if (!getHandler().protocolVersion.equals(responses[0].fcParams)) {
                // The first mismatch adopts the response's fcParams and sets the flag. Any later
                // mismatch is a protocol error. For example, if protocolVersion is A and the first
                // response carries B, B is stored. A following response carrying C then differs
                // from B with the flag set, so PROTOCOL_ERROR_CODE is thrown.
                if (getHandler().fcParamsChanged) {
                    LogUtils.INSTANCE.logDebug(context, "External clients use different fcParams");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
                //First time through set the fcParams for future comparison
                getHandler().protocolVersion = responses[0].fcParams;
                getHandler().fcParamsChanged = true;
            }
        }
    }

}

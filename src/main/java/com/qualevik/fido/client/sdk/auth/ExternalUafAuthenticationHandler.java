/*
 * Authenticates through an external ASM, one AAID at a time in the order of getAaids(). For each
 * AAID it builds an AuthenticateIn from the handler state and wraps it in an ASM authenticate
 * request. The request is serialised with Gson and sent by launching UafAsmAuthenticateActivity,
 * after this handler is registered with ExternalAuthenticationNotifier.
 * onUafAuthenticationComplete stores the ASM response and runs FinaliseAuthenticationTask to bind
 * the assertion into the current session; then currentIndex advances and either the next AAID
 * starts or, after the last one, onAuthenticatorsReady receives all tasks. Every error goes to the
 * callback and ends the chain, with currentIndex left where it was.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.authMan.AsmAuthenticatorManager;
import com.qualevik.fido.client.sdk.authMan.AuthenticationProvider;
import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IExternalUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.model.AuthenticateAsmRequest;
import com.qualevik.fido.client.sdk.model.AuthenticateAsmResponse;
import com.qualevik.fido.client.sdk.model.AuthenticateIn;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperationFactory;
import com.qualevik.fido.client.sdk.uaf.asm.AsmVersionSelector;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ExternalUafAuthenticationHandler extends AuthenticatorTaskBase<AuthenticatorHolder> implements IExternalUafAuthenticationCallback {

    /**
     * The same plain Gson instance serialises outgoing ASM requests and parses the ASM response in
     * FinaliseAuthenticationTask.
     */
    private Gson gson = new Gson();
    /**
     * Index into both getAaids() and getTasks(); the two lists must line up position by
     * position.
     */
    private int currentIndex = 0;
    /**
     * Set while finalisation runs; it is cleared in onPostExecute and onCancelled.
     */
    private FinaliseAuthenticationTask finaliseTask;

    public ExternalUafAuthenticationHandler(Context context) {
        super(context);
    }

    /**
     * Valid only while currentIndex is below getAaids().length; after the last authenticator
     * finishes, the index equals the length.
     */
    protected String getCurrentAuthenticatorId() {
        return getAaids()[currentIndex];
    }

    protected AsmAuthenticatorInfo getAsmAuthenticatorInfo() {
        // Assumes the manager is an AsmAuthenticatorManager; the cast throws otherwise.
        return ((AsmAuthenticatorManager) getManager()).getAsmInfo(getCurrentAuthenticatorId());
    }

    @Override
    public void startAuthentication(Context context, AuthenticatorGroup authenticatorGroup, AuthenticationSession authenticationSession, AuthenticationProvider.AuthenticationListener listener) {
        super.startAuthentication(context, authenticatorGroup, authenticationSession, listener);

        // The base setup must run first, because the request is built from the handler, group and
        // tasks it provides; this starts the chain at the current index.
        startAsmAuthentication(context);
    }

    protected SessionState<AuthenticatorHolder> getCurrentSession() {
        // Picks the task at the same position as the current AAID, relying on the two lists lining
        // up.
        return (SessionState) getTasks().get(currentIndex);
    }

    protected Authenticator getAuthenticator() {
        return getCurrentSession().entry.getRequest().getAuthenticator();
    }

    protected void startAsmAuthentication(Context context) {
        try {
            AsmAuthenticatorInfo asmAuthenticatorInfo = getAsmAuthenticatorInfo();

            Version upv;

            // With strict UPV the version comes from the request header; otherwise it is chosen
            // from what the ASM reports. A null version in either case ends in
            // UNSUPPORTED_VERSION_CODE.
            if (UafIntentHelper.isStrictUpvEnabled()) {
                AuthenticationRequest authenticationRequest = (AuthenticationRequest) getHandler().getCurrentMessage();
                upv = authenticationRequest.header.upv;
            } else {
                upv = AsmVersionSelector.selectVersion(asmAuthenticatorInfo);
            }

            if (upv != null) {
                AuthenticateIn authenticateIn = new AuthenticateIn();
                authenticateIn.appID = getHandler().sessionId;
                authenticateIn.finalChallenge = getHandler().protocolVersion;

                // Only the authenticator chosen for the transaction receives it
                if (getCurrentAuthenticatorId().equals(getAuthenticatorGroup().getTransactionAaid())) {
                    authenticateIn.transaction = ((AuthenticationRequest) getHandler().getCurrentMessage()).transaction;
                }

                // Key IDs come from the handler's authenticator for the current AAID under the
                // request's policy.
                authenticateIn.keyIDs = getHandler().authenticator.getAaidsForPolicy(getCurrentAuthenticatorId(),
                        ((AuthenticationRequest) getHandler().getCurrentMessage()).policy);

                // The request targets the ASM's own authenticatorIndex at the chosen version.
                AuthenticateAsmRequest request = (AuthenticateAsmRequest) AsmOperationFactory.createAuthenticate(
                        asmAuthenticatorInfo.authenticatorIndex, upv, authenticateIn).getRequest();

                sendAsmRequest(context, request);
            } else {
                // Thrown so that the catch below reports it; errors raised at this stage go to the
                // callback without mapError.
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNSUPPORTED_VERSION_CODE));
            }

        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context, "ASM authentication failed. Error: [" + e.getError() + "]");
            getCallback().onError(e.getError());

        } catch (Throwable e) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while performing ASM authentication");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            getCallback().onError((ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
        }
    }

    protected void sendAsmRequest(Context context, AuthenticateAsmRequest request) {

        LogUtils.INSTANCE.logDebug(null, "Send authentication request message to external UAF ASM: " + getManager().getId());
        String authRequestMessage = gson.toJson(request);
        LogUtils.INSTANCE.logDebug(null, "Authentication request message: " + authRequestMessage);

        // The callback is registered before the activity starts, so the activity's result can
        // reach this handler.
        com.qualevik.fido.client.sdk.auth.ExternalAuthenticationNotifier.getInstance().setCallback(this);

        Intent intent = new Intent(context, com.qualevik.fido.client.sdk.auth.UafAsmAuthenticateActivity.class);
        intent.putExtra(com.qualevik.fido.client.sdk.auth.UafAsmAuthenticateActivity.EXTRA_AUTHENTICATE_ASM_REQUEST, authRequestMessage);
        intent.putExtra(com.qualevik.fido.client.sdk.auth.UafAsmAuthenticateActivity.EXTRA_UAF_ASM_IDENTIFIER, getManager().getId());
        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onUafAuthenticationComplete(String authenticateMessageJson) {
        LogUtils.INSTANCE.logDebug(context, "UAF authentication with external UAF ASM succeeded.");

        // The raw response JSON is stored under the ASM id before finalisation begins.
        com.qualevik.fido.client.sdk.uaf.asm.AsmManager.getInstance().put(getManager().getId(), authenticateMessageJson);

        finaliseTask = new FinaliseAuthenticationTask(context, authenticateMessageJson);
        finaliseTask.execute();
    }

    @Override
    public void onUafAuthenticationFailed(Error error) {
        LogUtils.INSTANCE.logError(context, "ASM authentication failed.  Error: [" + error + "]");
        // The error is wrapped with the current authenticator, and the chain stops here.
        getCallback().onError(mapError(error));
    }

    protected class FinaliseAuthenticationTask extends TaskExecutor<Error> {

        private final Context context;
        private String responseJson;

        FinaliseAuthenticationTask(Context context, String responseJson) {
            this.context = context;
            this.responseJson = responseJson;
        }

        @Override
        protected Error doInBackground() {
            try {
                buildFinalisedAuthentication();
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Finalise authentication failed. Error: [" + e.getError() + "]");
                return e.getError();

            } catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during finalise authentication.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return (ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            }

            return (ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE));
        }

        /**
         * Parses the ASM response and binds its assertion into the current session only, through a
         * one-element list.
         */
        protected void buildFinalisedAuthentication() throws Exception {
            AuthenticateAsmResponse asmResponse = gson.fromJson(responseJson, AuthenticateAsmResponse.class);

            AuthenticationStep authenticationStep = new AsmAssertionBinder(asmResponse, getHandler().authenticator);
            List authenticators = new ArrayList<>(1);
            authenticators.add(getCurrentSession());
            authenticationStep.authenticate(context, authenticators);
        }

        @Override
        protected void onPostExecute(Error errorResult) {

            finaliseTask = null;

            LogUtils.INSTANCE.logDebug(null, "Finalise Authentication post execute");

            if (errorResult.getCode() == 0) {
                // Worked example with two AAIDs: after index 0 succeeds the index becomes 1 and
                // the second request starts; after that it becomes 2, which equals the length, so
                // onAuthenticatorsReady fires.
                currentIndex++;

                // Continue with the next authenticator until all have completed
                if (currentIndex < getAaids().length) {
                    startAsmAuthentication(context);
                } else {
                    // All tasks are handed over together with the handler's groupIndex, wrapped in
                    // an ItemList through a raw cast.
                    getCallback().onAuthenticatorsReady(getHandler().groupIndex, new ItemList<SessionState>((List) getTasks()));
                }
            } else {
                LogUtils.INSTANCE.logError(context, "Finalise authentication error. Code: " + errorResult.getCode() +
                        ". Message: " + errorResult.getMessage());
                // currentIndex is not advanced on failure, so mapError still refers to the
                // authenticator that failed.
                getCallback().onError(mapError(errorResult));
            }
        }

        @Override
        protected void onCancelled() {
            finaliseTask = null;
        }

    }

    protected Error mapError(Error error) {
        // Copies the error and attaches the authenticator of the current session; this needs
        // currentIndex to be in range.
        return new Error(error, getAuthenticator());
    }
}

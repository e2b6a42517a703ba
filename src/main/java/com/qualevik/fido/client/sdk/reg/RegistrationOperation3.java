/*
 * Drives a non-paged registration from policy matches to a final response or error. start picks an
 * authenticator set, either directly or by asking the RP app. startWithAuthenticators groups the
 * chosen authenticators, and startAuthentication runs each group's manager in turn. Managers
 * report through onRegistrationData, onError or onAttemptFailed. After the last group, extensions
 * run if still pending, the response JSON is built, keys are stored and the callback is told. An
 * error walks the groups begun so far through abortNextAuthenticator before failing.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.PagedRegistrationOperation;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExceptionCallback;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.RegistrationPagedUIAuthenticator;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class RegistrationOperation3 implements RegistrationOperation, IChooseAuthenticatorCallback, PagedRegistrationOperation.PagedRegistrationCallback {

    protected final Context context;
    protected RegistrationParams params;
    protected RegistrationCallback callback;
    protected Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    //Add the potential matching authenticators and the list of authenticators that match the policy
    protected PolicyMatches matches;

    /**
     * Set by cancelAuthenticationUI when no manager is running. startAuthentication checks it
     * before starting the next group and ends the operation as a user cancel.
     */
    private volatile boolean cancelPending;
    /**
     * Set once the extension registry finishes without error, so neither startAuthentication nor
     * onRegistrationData runs it again.
     */
    private boolean extensionsProcessed;
    /**
     * True from just before a manager's start call until that manager reports data or an error. It
     * decides whether a cancel is forwarded to the manager or held.
     */
    private boolean authInProgress;
    /**
     * The error being reported, kept while abortNextAuthenticator walks the groups and then passed
     * to failRegistration.
     */
    private com.qualevik.fido.client.sdk.core.Error error;
    /**
     * Index of the next group to notify during the abort walk; onError resets it to 0.
     */
    private int authenticatorIndex;

    public RegistrationOperation3(Context context) {
        this.context = context;
    }

    /**
     * Called with the authenticator set required to perform the
     * registration.
     *
     * @param authenticators The set of authenticators required to register with the
     *                       relying party.
     */
    @Override
    public void onChooseAuthenticatorComplete(Authenticator[] authenticators) {
        // A null set means the user cancelled the choice, so the operation ends with the
        // user-cancelled error before any authenticator starts.
        if (authenticators == null) {
            LogUtils.INSTANCE.logError(context,"User cancelled authenticator selection");
            failRegistration(ErrorFactory.createError(context,ErrorFactory.USER_CANCELLED_CODE), callback);
        } else {
            LogUtils.INSTANCE.logDebug(context,"User selected an authentication set.");
            startWithAuthenticators(authenticators);
        }
    }

    /**
     * Called with the authenticator set required to perform the
     * registration.
     *
     * @param authenticators The matching Set of authenticators for each policy group required to register with the
     *                       relying party.
     */
    @Override
    public void onChooseAuthenticatorComplete(Authenticator[][] authenticators) {
        throw new UnsupportedOperationException("This operation must only be called in paged UI mode.");
    }

    /**
     * Called if an error occurs while choosing authenticators for the set.
     *
     * @param errorMessage
     *          The error message if an error occurs while choosing authenticator.
     */
    @Override
    public void onChooseAuthenticatorFailed(String errorMessage) {
        // A null message is replaced by an empty string, so both the log line and the error carry
        // non-null text.
        String msg = errorMessage != null ? errorMessage : "";
        LogUtils.INSTANCE.logError(context, "Unexpected error choosing authenticators. Message: " + msg);
        failRegistration(new com.qualevik.fido.client.sdk.core.Error(ErrorFactory.UNEXPECTED_ERROR_CODE, msg), callback);
    }

    /**
     * If paged UI, then this is called when the UI is shown to allow any additional processing to be completed
     * before authentication starts.
     *
     * @param pageIndex The index of the page the authenticator that will need the UI displaying on.
     * @param authenticator The authenticator that needs the paged UI displaying.
     */
    @Override
    public void onPagedUIReady(int pageIndex, RegistrationPagedUIAuthenticator authenticator) {
        //Should not get this call of onPageUIReady on this path
    }

    protected boolean isAlwaysAllowAuthenticatorChoice() {
        // Boolean.parseBoolean is true only for "true" in any letter case. A missing setting,
        // which defaults to "false", or any other text keeps the automatic single-set choice.
        return Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.sdk.alwaysAllowAuthenticatorChoice", "false"));
    }

    protected String createRegistrationResponseMessage() {
        LogUtils.INSTANCE.logDebug(context,"Create registration response message");
        List<AuthenticatorRegistrationAssertion> assertions = new ArrayList<>();
        // Assertions are collected in group order and, within a group, in the item order the
        // manager returned.
        for(ItemList<RegisteredAuthenticator> registeredAuthenticators: params.itemLists) {
            for (RegisteredAuthenticator registeredAuthenticator : registeredAuthenticators.getItems()) {
                assertions.add(registeredAuthenticator.registrationAssertion);
            }
        }

        // The message is an array of responses that here always holds exactly one, built from the
        // current request message and the protocol version.
        com.qualevik.fido.client.sdk.model.RegistrationResponse[] registrationResponses = new com.qualevik.fido.client.sdk.model.RegistrationResponse[1];
        registrationResponses[0] = RegistrationResponseFactory.createRegistrationResponse(params.getCurrentMessage(),
                params.protocolVersion, assertions);
        // Gson was built with HTML escaping off, so characters such as =, < and > stay literal
        // instead of becoming Unicode escapes.
        String response = gson.toJson(registrationResponses);
        return response;
    }

    protected void startAuthentication() {
        // The type of the current group's manager decides whether extensions must be processed
        // before that manager starts.
        AuthenticatorSource.Type2 type = params.getCurrentGroup().getManager().getType();

        //If ADoS or Embedded, process extensions
        if (!extensionsProcessed && (type == AuthenticatorSource.Type2.Embedded || type == AuthenticatorSource.Type2.ADoS)) {
            // On success the callback sets extensionsProcessed and re-enters startAuthentication,
            // so the manager starts only after the extensions are ready.
            ExtensionRegistryHolder.getRegistry().process(context, params, this::onExtensionsProcessed);
        } else {
            if (cancelPending) {
                LogUtils.INSTANCE.logDebug(context, "Process pending cancel request. Return user cancel.");
                // onError still walks the groups begun so far before failing, so earlier managers
                // learn of the cancel.
                onError(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE));
            } else {
                // Set before the manager call, so a cancel arriving during that call is forwarded
                // and a completion or failure inside that call clears it.
                authInProgress = true;
                params.getCurrentGroup().getManager().start(context, params.getCurrentGroup(), params, this);
            }
        }
    }

    protected void selectAuthenticatorSet() {

        //If one item is selected then just select this, unless we are forcing the choice.
        if ((matches.getMatches().length == 1) && (! isAlwaysAllowAuthenticatorChoice())) {
            LogUtils.INSTANCE.logDebug(context, "Policy filtering resulted in one authentication set.");
            startWithAuthenticators(matches.getAuthenticatorGroups()[0]);
        } else {
            LogUtils.INSTANCE.logDebug(context, matches.getMatches().length + " authenticator set(s) found. Return choice to RP app.");
            // The answer comes back through onChooseAuthenticatorComplete or
            // onChooseAuthenticatorFailed, with this operation as the callback.
            params.callbacks.chooseAuthenticator(matches.getAuthenticatorGroups(), this);
        }
    }

    @Override
    public void start(RegistrationParams params, PolicyMatches matches, RegistrationCallback callback) {
        // The fields are set before the set is chosen, since every later step and each failure
        // path reads params and callback.
        try {
            this.params = params;
            this.callback = callback;
            this.matches = matches;

            selectAuthenticatorSet();
        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context,"Registration failed. Error: [" + e.getError() + "]");
            failRegistration(e.getError(), callback);
        } catch (Throwable t) {
            LogUtils.INSTANCE.logError(context,"Exception thrown during registration");
            LogUtils.INSTANCE.logError(context,LogUtils.INSTANCE.getStackTrace(t));
            failRegistration(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
        }
    }

    protected void failRegistration(com.qualevik.fido.client.sdk.core.Error error, RegistrationCallback callback) {
        // Params are closed whichever way the operation ends. closeSession skips this when start
        // never stored params.
        closeSession(context);
        callback.onUafRegistrationFailed(error);
    }

    protected void completeRegistration(String responseMessage, RegistrationCallback callback){
        closeSession(context);
        callback.onUafRegistrationComplete(responseMessage);
    }

    protected void closeSession(Context context) {
        if (params != null) {
            params.close(context);
        }
    }

    @Override
    public void onRegistrationData(int index, ItemList<RegisteredAuthenticator> registeredAuthenticators) {
        try {
            // Cleared first, so a cancel arriving from here on is held rather than forwarded to a
            // manager that has finished.
            authInProgress = false;
            params.itemLists.add(registeredAuthenticators);
            // Example with two groups: the first result raises groupIndex to 1 and starts group 1.
            // The second raises it to 2, equal to the size, and the operation finishes.
            ++params.groupIndex;

            if (params.groupIndex < params.authenticatorGroups.size()) {
                startAuthentication();
            } else {
                // Extensions run here only if no Embedded or ADoS group triggered them earlier.
                if (!extensionsProcessed) {
                    ExtensionRegistryHolder.getRegistry().process(context, params, new ExceptionCallback() {
                        @Override
                        public void onError(Exception e) {
                            if (e != null) {
                                LogUtils.INSTANCE.logError(context, "Exception thrown while generating SDK extensions.");
                                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                                RegistrationOperation3.this.onError(ErrorFactory.createError(context,ErrorFactory.UNEXPECTED_ERROR_CODE));
                            } else {
                                extensionsProcessed = true;
                                // Failures while finishing are caught inside the callback and
                                // turned into onError, so they still trigger the abort walk.
                                try {
                                    finishRegistration();
                                } catch (Exception e1) {
                                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e1));
                                    RegistrationOperation3.this.onError(ErrorFactory.createError(context,ErrorFactory.UNEXPECTED_ERROR_CODE));
                                }
                            }
                        }
                    });
                } else {
                    finishRegistration();
                }
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context,"Exception thrown while attempting to complete registration.");
            LogUtils.INSTANCE.logError(context,LogUtils.INSTANCE.getStackTrace(e));
            onError(ErrorFactory.createError(context,ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    @Override
    public void onError(com.qualevik.fido.client.sdk.core.Error error) {
        authInProgress = false;
        this.error = error;
        // The abort walk always restarts from group 0.
        this.authenticatorIndex = 0;
        abortNextAuthenticator();
    }

    @Override
    public void onAttemptFailed(Authenticator authenticator, Bundle bundle) {
        LogUtils.INSTANCE.logDebug(context,"***********************************");
        LogUtils.INSTANCE.logDebug(context,"SDK UAF AUTHENTICATE FAILED ATTEMPT");
        LogUtils.INSTANCE.logDebug(context,"***********************************");
        LogUtils.INSTANCE.logDebug(context,"AAID: " + authenticator.getAaid() +  ", Params: " + bundle);
        // A failed attempt is only reported; the operation keeps waiting for the manager's data or
        // error.
        callback.onAuthenticationAttemptFailed(authenticator, bundle);
    }

    protected void abortNextAuthenticator() {
        // Groups are aborted one at a time, and each next one is started only from the previous
        // manager's callback.
        AuthenticatorGroup group = params.authenticatorGroups.get(authenticatorIndex);
        group.getManager().process(error.getCode(), error.getMessage(),new AuthOperation.ErrorCallback() {
            @Override
            public void onError(com.qualevik.fido.client.sdk.core.Error e) {
                // An abort that itself fails is logged but does not stop the walk.
                if (e != null) {
                    LogUtils.INSTANCE.logError(context,"Failed to abort registration: " + group.toString() + "with error code: " + e.getCode() + " and message: " + e.getMessage());
                }
                authenticatorIndex ++;

                // Only groups up to groupIndex were started. Example: three groups with a failure
                // in group 1 abort groups 0 and 1, then fail. Once all groups have finished,
                // groupIndex equals the size, and the size bound stops the walk at the last group.
                if (authenticatorIndex <= params.groupIndex && authenticatorIndex < params.authenticatorGroups.size()) {
                    abortNextAuthenticator();
                } else {
                    LogUtils.INSTANCE.logDebug(context,"***********************");
                    LogUtils.INSTANCE.logDebug(context,"SDK UAF REGISTER FAILED");
                    LogUtils.INSTANCE.logDebug(context,"***********************");
                    failRegistration(error, callback);
                }
            }
        });
    }

    protected void startWithAuthenticators(Authenticator[] authenticators) {
        try {
            // Checks the chosen authenticators against the policy's groups. A mismatch throws
            // UafProcessingException, which is reported below with its own error.
            UafMessageUtils.validateAuthenticatorSet(context, authenticators, matches.getAuthenticatorGroups());

            // itemLists is sized to the group count and is filled by onRegistrationData in group
            // order.
            params.authenticatorGroups = AuthenticatorGroup.groupAuthenticators(authenticators, AuthenticatorGroup.OperationType.NonTransactionOperation);
            params.itemLists = new ArrayList<>(params.authenticatorGroups.size());

            // Runs before startAuthentication, so a rejected ADoS group fails the registration
            // before any manager starts.
            validateAdosAuthenticators(params);

            startAuthentication();
        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context,"Exception thrown while attempting to initialise registration. Error: [" + e.getError() + "]");
            failRegistration(e.getError(), callback);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context,"Exception thrown while attempting to initialise registration.");
            LogUtils.INSTANCE.logError(context,LogUtils.INSTANCE.getStackTrace(e));
            failRegistration(ErrorFactory.createError(context,ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
        }
    }

    private void onExtensionsProcessed(Exception e) {
        if (e != null) {
            LogUtils.INSTANCE.logError(context,"Exception thrown while generating SDK extensions." );
            LogUtils.INSTANCE.logError(context,LogUtils.INSTANCE.getStackTrace(e));
            onError(ErrorFactory.createError(context,ErrorFactory.UNEXPECTED_ERROR_CODE));
        } else {
            extensionsProcessed = true;
            startAuthentication();
        }
    }

    protected void validateAdosAuthenticators(RegistrationParams params) {
        for (AuthenticatorGroup group: params.authenticatorGroups) {
            // The first ADoS group found while adosAllowed is false throws. The message names that
            // group's first authenticator.
            if (group.getManager().getType() == AuthenticatorSource.Type2.ADoS && !params.adosAllowed) {
                Authenticator authenticator = group.getManager().getAuthenticators()[0].getRequest().getAuthenticator();
                String eMsg = "Attempted to register ADoS authenticator, '"
                        + authenticator.getTitle() + "' (AAID: "
                        +authenticator.getAaid() + "), using the deprecated version of IFidoSdk.register.";
                LogUtils.INSTANCE.logError(context, eMsg);
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.ADOS_COMPATIBILITY_ERROR_CODE));
            }
        }
    }

    protected void storeRegisteredKey(String appId, byte[] keyIdBytes, String username, String aaid, String finalChallenge) throws Exception {
        // The raw key ID bytes from the assertion are encoded by uafEncodeKeyId before storing.
        String keyId = UafMessageUtils.uafEncodeKeyId(keyIdBytes);
        LogUtils.INSTANCE.logDebug(context,"Store registered key. AppID: " + appId + ", KeyID: " + keyId + ", username: " + username + ", AAID: " + aaid);

        KeyEntry entry = new KeyEntry();
        entry.setAppId(appId);
        entry.setKeyId(keyId);
        entry.setUsername(username);
        entry.setAaid(aaid);
        entry.setCreatedDtm(new Date());
        // The authenticator's finalChallenge, passed in by storeRegisteredKeys, is stored as the
        // key store type.
        entry.setKeyStoreType(finalChallenge);
        entry.setKeyState(1);

        SdkState.getInstance().getKeyStore().insertKey(entry);
    }

    @Override
    public void cancelAuthenticationUI() {
        LogUtils.INSTANCE.logDebug(context,"Cancel request received");
        // Before a set is chosen there are no groups, so a cancel at that point is ignored.
        if (params != null && params.authenticatorGroups != null) {
            AuthenticatorGroup currentGroup = params.getCurrentGroup();
            IUafCancellableClientOperation currentOp = currentGroup.getManager();
            if (currentOp != null) {
                if (authInProgress) {
                    LogUtils.INSTANCE.logDebug(context, "Registration in progress, cancel it.");
                    currentOp.cancelAuthenticationUI();
                } else {
                    LogUtils.INSTANCE.logDebug(context, "Authenticator not in use, log cancel request.");
                    cancelPending = true;
                }
            }
        }
    }

    protected void finishRegistration() throws Exception {
        // The response is built before the keys are stored. A failure in either throws to the
        // caller, which reports an unexpected error, and completeRegistration is not reached.
        String responseMessage = createRegistrationResponseMessage();
        storeRegisteredKeys();

        LogUtils.INSTANCE.logDebug(context,responseMessage);
        LogUtils.INSTANCE.logDebug(context,"*************************");
        LogUtils.INSTANCE.logDebug(context,"SDK UAF REGISTER COMPLETE");
        LogUtils.INSTANCE.logDebug(context,"*************************");
        completeRegistration(responseMessage, callback);
    }

    protected void storeRegisteredKeys() throws Exception {
        for (ItemList<RegisteredAuthenticator> registeredAuthenticators: params.itemLists) {
            for (RegisteredAuthenticator registeredAuthenticator: registeredAuthenticators.getItems()) {
                // params.sessionId is passed as the appId of every stored key. The username comes
                // from the current message, which must be a RegistrationRequest or the cast
                // throws.
                storeRegisteredKey(params.sessionId,
                        registeredAuthenticator.keyId,
                        ((RegistrationRequest) params.getCurrentMessage()).username,
                        registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid(),
                        registeredAuthenticator.finalChallenge);
            }
        }
    }
}

/*
 * Runs one UAF authentication from authenticator choice through to a JSON response. authenticate
 * stores the session, policy and callback, then either uses the policy's only authenticator set or
 * asks the session's callback handler to choose, which returns through
 * onChooseAuthenticatorComplete. authenticateWith splits the chosen set into groups, and
 * processNextAuthenticator starts one group's manager at a time. Each manager reports back through
 * onAuthenticatorsReady, which collects results and either starts the next group or builds the
 * response. onError may swap an access-denied authenticator onto an alternative source and
 * restart; otherwise it restores the original handler and fails. The authInProgress and
 * cancelRequested flags decide whether a cancel is forwarded now or applied before the next group
 * starts.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationProvider;
import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorManagerRegistry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExceptionCallback;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.AuthenticationPagedUIAuthenticator;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to action the authentication of user.
 */
class AuthenticationOperation2 implements CancellableAuthOperation, IChooseAuthenticatorCallback, AuthenticationProvider.AuthenticationListener {

    /**
     * A null selection means the user cancelled. Otherwise only the first AAID is logged, but the
     * whole array is used.
     */
    @Override
    public void onChooseAuthenticatorComplete(Authenticator[] selectedAuthenticators) {
        if (selectedAuthenticators == null) {
            LogUtils.INSTANCE.logError(context, "User cancelled authenticator selection");
            failAuthentication(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE), callback);
        } else {
            LogUtils.INSTANCE.logDebug(null, "User selected authenticator with AAID: " + selectedAuthenticators[0].getAaid());
            authenticateWith(selectedAuthenticators);
        }
    }

    @Override
    public void onPagedAuthenticators(int paperNumber, AuthenticationPagedUIAuthenticator pagedAuthenticator) {
        // Do nothing. This method is only required for a paged authenticators.
    }

    /**
     * Applies only to an access-denied error that names an authenticator the SDK does not provide
     * itself. The first call remembers the original handler and the failing authenticator, and
     * builds the alternatives list. Each later call moves to the next alternative. It returns true
     * after putting that alternative onto the registry entry. With two alternatives, the first
     * error uses index 0, the second index 1, and the third reaches 2, which is not less than 2,
     * so it returns false.
     */
    protected boolean retryWithNextAuthenticator(Error error) {

        LogUtils.INSTANCE.logDebug(context, "Native auth binding problem?");
            if (error != null && error.getAuthenticator() != null) {

            if (!AuthenticatorRegistry2.getInstance().isSdkAuthenticator(error.getAuthenticator())) {

                if (error.getCode() == ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE) {

                    // The request failed because the authenticator could not be accessed from the application.

                    // See if we get an alternative method
                    OperationHolder operationHolder = AuthenticatorRegistry2.getInstance().getAuthenticator(error.getAuthenticator());

                    // A null list marks the first retry of this operation.
                    if (alternativeAuthenticators == null) {
                        initialAuthenticator = operationHolder.getHandler();
                        retriedAuthenticator = error.getAuthenticator();
                        alternativeAuthenticators = findAlternativeAuthenticators(operationHolder, initialAuthenticator);
                        alternativeIndex = 0;
                    } else {
                        alternativeIndex++;
                    }

                    if (alternativeIndex < alternativeAuthenticators.size()) {

                        // Try next authenticator
                        operationHolder.setHandler(alternativeAuthenticators.get(alternativeIndex));

                        // The holder is written back to the registry after its handler changes, so
                        // the restart started by onError uses the alternative source.
                        AuthenticatorRegistry2.getInstance().addAuthenticator(operationHolder);

                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Method to perform a Authentication operation for the user.
     *
     * @param authManager The AuthenticationSession instance being used for this authentication.
     * @param policy     The acceptable policy for the authentication
     * @param callback    The callback that will be called when the operation completes.
     */
    @Override
    public void authenticate(AuthenticationSession authManager, PolicyMatches policy, AuthenticationCallback2 callback) {

        // The fields are set before selection because selection may finish synchronously, and
        // every later callback reads them. A UafProcessingException keeps its own error; any other
        // throwable becomes UNEXPECTED_ERROR.
        try {
            this.authManager = authManager;
            this.callback = callback;
            this.policy = policy;

            selectAuthenticator();

        } catch (UafProcessingException e) {

            LogUtils.INSTANCE.logError(context, "Authentication failed. Error: [" + e.getError() + "]");
            failAuthentication(e.getError(), callback);

        } catch (Throwable t) {

            LogUtils.INSTANCE.logError(context, "Exception thrown during registration");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
            failAuthentication(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);

        }
    }

    /**
     * Only the paged chooser delivers a two-dimensional selection, and this operation does not
     * support it.
     */
    @Override
    public void onChooseAuthenticatorComplete(Authenticator[][] authenticators) {
        throw new UnsupportedOperationException("This operation must only be called in paged UI mode.");
    }

    /**
     * The session is closed before the callback runs, on both the failure path and the completion
     * path.
     */
    protected void failAuthentication(Error error, AuthenticationCallback2 callback) {
        cleanupAuthManager(context);
        callback.onUafAuthenticationFailed(error);
    }

    protected void completeAuthentication(String uafMessage, AuthenticationCallback2 callback) {
        cleanupAuthManager(context);
        callback.onUafAuthenticationComplete(uafMessage);
    }

    /**
     * The response is built before completeAuthentication closes the session, because it reads the
     * item lists and the current message from the session.
     */
    protected void notifySuccess() {
        String resp = buildAuthenticationResponse();

        LogUtils.INSTANCE.logDebug(context, "*****************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF AUTHENTICATE COMPLETE");
        LogUtils.INSTANCE.logDebug(context, "*****************************");

        completeAuthentication(resp, callback);
    }

    /**
     * authManager is still null when failure happens before authenticate has stored it.
     */
    protected void cleanupAuthManager(Context context) {
        if (authManager != null) {
            authManager.close(context);
        }
    }

    protected boolean isAlwaysAllowAuthenticatorChoice() {

        // The default is "false", and Boolean.parseBoolean is true only for "true" in any letter
        // case, so any other stored value keeps the direct path.
        String alwaysPrompt = ExtensionManager.getStore().getValue("com.qualevik.sdk.alwaysAllowAuthenticatorChoice", "false");

        return Boolean.parseBoolean(alwaysPrompt);
    }

    @Override
    public void onAuthenticatorsReady(int paperIndex,  final ItemList<SessionState> sessionStateItems) {

        // Clearing authInProgress makes a cancel that arrives between groups wait in
        // cancelRequested. Each finished group appends its items and advances groupIndex. With two
        // groups, the first report moves groupIndex to 1, which is less than 2, so the next group
        // starts; the second report reaches 2 and the operation finishes.
        try {
            authInProgress = false;

            authManager.itemLists.add(sessionStateItems);

            authManager.groupIndex++;

            if (authManager.groupIndex < authManager.authenticatorGroups.size()) {

                processNextAuthenticator();

            } else {

                // Reached when no embedded or ADoS group generated the extensions earlier. They
                // are generated here, and success is reported from the completion callback.
                if (!extensionsGenerated) {
                    ExtensionRegistryHolder.getRegistry().process(context, authManager, new ExceptionCallback() {
                        @Override
                        public void onError(Exception e) {

                            if (e != null) {
                                LogUtils.INSTANCE.logError(context, "Exception thrown while generating SDK extensions.");
                                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                                AuthenticationOperation2.this.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
                            } else {
                                extensionsGenerated = true;
                                notifySuccess();
                            }
                        }
                    });

                } else {

                    // The extension registry is initialised only when the session carries server
                    // data.
                    if (authManager.serverData != null) {
                        ExtensionRegistryHolder.getRegistry().initialize(context, authManager);
                    }

                    notifySuccess();
                }
            }

        } catch (Exception e) {

            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to complete authentication.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));

        }
    }

    @Override
    public void onError(Error error) {

        // A retry resets the session and reruns authenticateWith with the same selection, so
        // groups, item lists and keys are rebuilt.
        authInProgress = false;

        if (retryWithNextAuthenticator(error)) {
            LogUtils.INSTANCE.logDebug(context, "Re-authenticate now...");
            authManager.reset();
            authenticateWith(selectedAuthenticators);

        } else {

            // Non-null only after at least one retry, so the registry entry changed by
            // retryWithNextAuthenticator gets its original handler back before failing.
            if (initialAuthenticator != null) {

                // No further alternatives found, restore the original authenticator handler
                LogUtils.INSTANCE.logDebug(context, "Reset authenticator to initial auth manager & return error.");
                OperationHolder operationHolder = AuthenticatorRegistry2.getInstance().getAuthenticator(retriedAuthenticator);
                operationHolder.setHandler(initialAuthenticator);

                AuthenticatorRegistry2.getInstance().addAuthenticator(operationHolder);
            }

            LogUtils.INSTANCE.logDebug(context, "***************************");
            LogUtils.INSTANCE.logDebug(context, "SDK UAF AUTHENTICATE FAILED");
            LogUtils.INSTANCE.logDebug(context, "***************************");
            failAuthentication(error, callback);
        }

    }

    @Override
    public void onAttemptFailed(Authenticator authenticator, Bundle data) {

        LogUtils.INSTANCE.logDebug(context, "***********************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF AUTHENTICATE FAILED ATTEMPT");
        LogUtils.INSTANCE.logDebug(context, "***********************************");
        // Reports a single failed attempt without ending the operation.
        callback.onAuthenticationAttemptFailed(authenticator, data);

    }

    /**
     * Collects the registered sources that can also handle the failing AAID, skipping any source
     * of the same type as the original handler. The list keeps the registry's order, and an empty
     * list makes the first retry return false.
     */
    protected List<AuthenticatorSource> findAlternativeAuthenticators(OperationHolder operationHolder, AuthenticatorSource initialAuthenticator) {

        List<AuthenticatorSource> alternativeSources = new ArrayList<AuthenticatorSource>();

        for (AuthenticatorSource source : AuthenticatorManagerRegistry.getInstance().getAll()) {

            if (source.findAuthenticator(operationHolder.getRequest().getAuthenticator().getAaid()) != null) {
                // Authenticator handled by another AuthenticatorSource. Do not add this authenticator source if
                // it is of the same source type as the one that caused the failure.
                if (source.getType() != initialAuthenticator.getType()) {
                    alternativeSources.add(source);
                }
            }
        }

        return alternativeSources;
    }

    private void authenticateWith(Authenticator[] selectedAuthenticators) {

        try {
            // Kept so onError can restart with the same selection.
            this.selectedAuthenticators = selectedAuthenticators;

            // The selection is validated against the policy groups before anything is grouped.
            UafMessageUtils.validateAuthenticatorSet(context, selectedAuthenticators, policy.getAuthenticatorGroups());

            AuthenticatorGroup.OperationType operationType = AuthenticatorGroup.OperationType.NonTransactionOperation;
            // A non-empty transaction array makes the grouping use TransactionOperation; a null or
            // empty array keeps NonTransactionOperation.
            if (((AuthenticationRequest)this.authManager.getCurrentMessage()).transaction != null
                    && ((AuthenticationRequest)this.authManager.getCurrentMessage()).transaction.length > 0) {
                operationType = AuthenticatorGroup.OperationType.TransactionOperation;
            }

            authManager.authenticatorGroups = AuthenticatorGroup.groupAuthenticators(selectedAuthenticators, operationType);
            // The size is only an initial capacity. The list starts empty and is filled by
            // onAuthenticatorsReady.
            authManager.itemLists = new ArrayList<ItemList<SessionState>>(authManager.authenticatorGroups.size());

            authManager.authenticator.registerKeys(context, authManager.authenticatorGroups, authManager.sessionId);

            // Records which policy entry the selection matched.
            authManager.attemptCount = policy.findAcceptedIndex(selectedAuthenticators);

            // Runs before any group starts, so an ADoS authenticator in a session without ADoS
            // support fails before any manager is called.
            checkAdosCompatibility(authManager);
            processNextAuthenticator();

        } catch (UafProcessingException e) {

            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to initialise authentication. Error: [" + e.getError() + "]");
            failAuthentication(e.getError(), callback);

        } catch (Exception e) {

            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to initialise authentication.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            failAuthentication(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);

        }
    }

    /**
     * Fails when an ADoS authenticator is used through a session that does not support ADoS
     * (the deprecated version of IFidoSdk.authenticate).
     *
     * @param authManager The session holding the authenticator groups to check.
     */
    protected void checkAdosCompatibility(AuthenticationSession authManager) {

        // Every group is checked, and the first ADoS group found throws. The message names the
        // first authenticator of that group's manager.
        for (AuthenticatorGroup authenticatorGroup : authManager.authenticatorGroups) {

            if (authenticatorGroup.getManager().getType() == AuthenticatorSource.Type2.ADoS) {

                if (!authManager.adosSupported) {

                    Authenticator authenticator = authenticatorGroup.getManager().getAuthenticators()[0].getRequest().getAuthenticator();

                    String message = "Attempted to authenticate an ADoS authenticator, '" + authenticator.getTitle() +
                            "' (AAID: " + authenticator.getAaid() + "), using the deprecated version of IFidoSdk.authenticate.";

                    LogUtils.INSTANCE.logError(context, message);

                    throw new UafProcessingException(
                            ErrorFactory.createError(context, ErrorFactory.ADOS_COMPATIBILITY_ERROR_CODE)
                    );
                }
            }
        }
    }

    /**
     * Set once extension processing succeeds and never cleared, so extensions are generated at
     * most once per operation, including across retries.
     */
    private boolean extensionsGenerated;
    /**
     * True only while a group manager's startAuthentication is outstanding.
     */
    private boolean authInProgress;
    /**
     * Written by cancelAuthenticationUI and read before each group starts; volatile makes the
     * write visible to the thread that starts the group.
     */
    private volatile boolean cancelRequested;
    private Authenticator[] selectedAuthenticators;

    /**
     * These four fields form the retry state used by retryWithNextAuthenticator and onError.
     */
    private AuthenticatorSource initialAuthenticator;
    private Authenticator retriedAuthenticator;
    private List<AuthenticatorSource> alternativeAuthenticators;
    private int alternativeIndex;

    protected AuthenticationSession authManager;
    protected AuthenticationCallback2 callback;
    protected final Context context;
    protected PolicyMatches policy;
    /**
     * HTML escaping is off, so characters such as <, > and & appear literally in the response
     * JSON.
     */
    protected Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public AuthenticationOperation2(Context context) {
        this.context = context;
    }

    /**
     * An embedded or ADoS group needs the SDK extensions first. They are generated once, and the
     * method then re-enters itself from the completion callback. Otherwise a pending cancel ends
     * the operation as a user cancel, or the current group's manager starts and reports back to
     * this listener.
     */
    private void processNextAuthenticator() {

        AuthenticatorSource.Type2 type = authManager.getCurrentGroup().getManager().getType();
        if (!extensionsGenerated && (type == AuthenticatorSource.Type2.Embedded || type == AuthenticatorSource.Type2.ADoS)) {

            ExtensionRegistryHolder.getRegistry().process(context, authManager, new ExceptionCallback() {
                @Override
                public void onError(Exception e) {

                    if (e != null) {
                        LogUtils.INSTANCE.logError(context, "Exception thrown while generating SDK extensions.");
                        LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                        AuthenticationOperation2.this.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
                    } else {
                        extensionsGenerated = true;
                        processNextAuthenticator();
                    }
                }
            });

        } else {

            if (cancelRequested) {
                LogUtils.INSTANCE.logDebug(context, "Process pending cancel request. Return user cancel.");
                onError(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE));
            } else {
                // Set before the manager call, so a cancel arriving during that call is forwarded
                // and a completion or failure inside that call clears it.
                authInProgress = true;
                authManager.getCurrentGroup().getManager().startAuthentication(context, authManager.getCurrentGroup(), authManager, this);
            }
        }

    }

    /**
     * Assertions are gathered from every group in the order the groups completed, and the response
     * is serialised as a one-element array.
     */
    protected String buildAuthenticationResponse() {

        List<AuthenticatorSignAssertion> assertionList = new ArrayList<AuthenticatorSignAssertion>();
        for (ItemList<SessionState> itemList : authManager.itemLists) {
            for (SessionState item : itemList.getItems()) {
                assertionList.add(item.assertion);
            }
        }

        AuthenticationResponse res = AuthenticationResponseFactory.buildResponseFromList(
                authManager.getCurrentMessage(),
                authManager.protocolVersion,
                assertionList);

        return gson.toJson(new AuthenticationResponse[]{res});
    }

    @Override
    public void cancelAuthenticationUI() {

        // Before authenticateWith has grouped the authenticators, a cancel has no effect.
        if (authManager != null
                && authManager.authenticatorGroups != null) {

            IUafCancellableClientOperation uafManager = authManager.getCurrentGroup().getManager();

            if (uafManager != null) {

                // A manager that is currently running gets the cancel directly. Between groups,
                // the flag is picked up when processNextAuthenticator runs next.
                if (authInProgress) {
                    uafManager.cancelAuthenticationUI();
                } else {
                    cancelRequested = true;
                }
            }
        }
    }

    protected void selectAuthenticator() {

        // Only a policy with exactly one match, with the always-choose setting off, skips the
        // chooser; its first authenticator group is used.
        if (policy.getMatches().length == 1 && !isAlwaysAllowAuthenticatorChoice()) {

            Authenticator[] authenticators = policy.getAuthenticatorGroups()[0];

            authenticateWith(authenticators);

        } else {

            authManager.callbackHandler.chooseAuthenticator(policy.getAuthenticatorGroups(), this);
        }
    }

    @Override
    public void onChooseAuthenticatorFailed(String message) {

        // A null message is logged as empty, and the result is always UNEXPECTED_ERROR.
        String msg = message != null ? message : "";

        LogUtils.INSTANCE.logError(context, "Unexpected error choosing authenticators. Message: " + msg);

        failAuthentication(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
    }

    @Override
    public void userLockWarning() {

        LogUtils.INSTANCE.logDebug(context, "*****************************");
        LogUtils.INSTANCE.logDebug(context, "ONE ATTEMPT UNTIL USER LOCKED");
        LogUtils.INSTANCE.logDebug(context, "*****************************");
        // Only passes the warning to the callback; the operation continues.
        callback.onUserLockWarning();
    }

}

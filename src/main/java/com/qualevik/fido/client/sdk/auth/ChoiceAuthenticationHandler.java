/*
 * Drives authentication when the user picks among the policy's authenticator sets.
 * selectAuthenticator asks the UI callback to choose; the chosen sets arrive through
 * onChooseAuthenticatorComplete, extensions are processed once, and startAuthentication opens one
 * AuthenticationSession per set and starts each. onAuthenticatorsReady then collects one item list
 * per finished group of the reporting session, advancing through its groups until all are done,
 * when buildAuthenticationResponse flattens the collected assertions into one response. All
 * progress lives in the shared SelectionState, which startAuthentication resets.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.pagedui.PagedUiPolicyValidator;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.AuthenticationPagedUIAuthenticator;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticator;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *
 * This class represents the authentication handler that supports the 'MultipleChoice' authenticator
 * selection user interface, it extends the AuthenticationOperation2 class, please refer to AuthenticationOperation2
 * class for more details.
 *
 */

class ChoiceAuthenticationHandler extends AuthenticationOperation2 {

    /**
     *
     * This class represents the selection state
     *
     * It includes the session of the selected authentication handler and more.
     *
     */
    protected class SelectionState {
        /**
         * Holds one session per chosen set, at the same index as authenticatorSets;
         * startAuthentication closes the old sessions and replaces this array.
         */
        AuthenticationSession[] handlers; // The set of optional sessions.
        /**
         * Filled by position in onPagedAuthenticators until every set has reported its page.
         */
        AuthenticationPagedUIAuthenticator[] pagedAuthenticators; // The set of paged authenticators.
        /**
         * Chooses which session getCurrentHandler returns; it is 0 until a session reports back.
         */
        int selectedIndex; // The index of the selected authenticator set.
        /**
         * Counts stored pages; once it equals the number of sets, later pages are forwarded one at
         * a time instead of being stored.
         */
        volatile int collectedCount; // The number of collected pages of authenticators.
        /**
         * Set when the last group of the selected session completes, so later
         * onAuthenticatorsReady calls return early; startAuthentication clears it.
         */
        volatile boolean done;
    }

    /*
     * The state of the current selection.
     */
    private SelectionState state;

    /*
     * Array of optional authenticators.
     */
    private Authenticator[][] authenticatorSets;
    /**
     * Set only after the extension registry reports success, so a later call to
     * applyAuthenticatorSets skips extension processing and starts authentication directly.
     */
    private boolean extensionsReady;

    /**
     *
     * ChoiceAuthenticationHandler class constructor.
     *
     * @param context - the app context
     *
     */
    public ChoiceAuthenticationHandler(Context context) {
        super(context);
        // Created here so getState is never null when the first callback arrives.
        state = new SelectionState();
    }

    @Override
    public void onChooseAuthenticatorComplete(Authenticator[] selectedAuthenticators) {
        // A non-null single array is rejected; null means accept every policy set, unvalidated.
        if (selectedAuthenticators != null) {
            throw new IllegalArgumentException("To restrict the choice of authenticator sets, call onChooseAuthenticatorComplete(Authenticator[][])");
        }
        applyAuthenticatorSets(getAuthenticatorSets(), false);
    }

    @Override
    public void onChooseAuthenticatorComplete(Authenticator[][] selectedAuthenticators) {
        // Sets picked by the caller are checked against the policy groups before use.
        applyAuthenticatorSets(selectedAuthenticators, true);
    }

    @Override
    public void onError(com.qualevik.fido.client.sdk.core.Error error) {
        super.onError(error);
    }

    /*
     * Notification when the full list of authenticators is ready.
     */
    @Override
    public void onAuthenticatorsReady(int selectedIndex, ItemList<SessionState> authenticatorList) {
        // If already complete, quit here
        if (getState().done) {
            return;
        }

        try {

            // Records which session reported, so getCurrentHandler refers to the session that
            // produced this list.
            getState().selectedIndex = selectedIndex;

            // Each authenticator select can generate more than one assertion (based on UAF message)
            getCurrentHandler().itemLists.add(authenticatorList);

            // Move to the next group
            getCurrentHandler().groupIndex++;
            // Example: a session with two groups. The first report moves groupIndex from 0 to 1,
            // which is below 2, so that session's manager is started again; the second report
            // moves it to 2, which ends the loop.
            if (getCurrentHandler().groupIndex < getCurrentHandler().authenticatorGroups.size()) {
                // Move to the next group
                startAuthenticator(selectedIndex);
            } else {
                // Generate the authentication response
                getState().done = true;
                // Extensions are applied to the completed session before success is reported.
                com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder.getRegistry().process(context, getCurrentHandler(), null);

                notifySuccess();
            }
        } catch (Exception e) {
            // Any failure while collecting or finishing is logged and reported as an unexpected
            // error through onError.
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to complete authentication.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));

            onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    @Override
    public void onPagedAuthenticators(final int position, final AuthenticationPagedUIAuthenticator authenticators) {
        SelectionState selectionState = getState();

        // Example with three sets: positions 0, 1 and 2 each store a page and raise the count, and
        // the third raises it to 3, which sends all three pages together. A position of -1 stores
        // nothing and adds nothing to the count.
        if (selectionState.collectedCount < authenticatorSets.length) {
            if (position != -1) {
                selectionState.pagedAuthenticators[position] = authenticators;
                selectionState.collectedCount ++;
            }

            if (selectionState.collectedCount == authenticatorSets.length) {
                authManager.callbackHandler.onPagedUIAuthenticatorsReady(new PagedUIAuthenticators(
                        selectionState.pagedAuthenticators,
                        true));
            }
        } else {
            // Once all pages are collected, each further page is sent alone, tagged with its
            // position.
            PagedUIAuthenticator[] pagedAuthenticators = {authenticators};
            authManager.callbackHandler.onPagedUIAuthenticatorsReady(
                    new PagedUIAuthenticators(pagedAuthenticators,
                                              true,
                                              true,
                                              position));
        }
    }

    @Override
    protected void failAuthentication(com.qualevik.fido.client.sdk.core.Error error, AuthenticationCallback2 callback) {
        // The error goes straight to the callback, with no retry.
        callback.onUafAuthenticationFailed(error);
    }

    @Override
    protected void cleanupAuthManager(Context context) {
        // Sessions exist only after startAuthentication, so both nulls are checked.
        if (state != null && state.handlers != null) {
            for (AuthenticationSession authSession : state.handlers) {
                authSession.close(context);
            }
        }
    }
    
    protected void applyAuthenticatorSets(Authenticator[][] authenticatorSets, boolean validateSets) {
        try {
            if (validateSets) {
                // A validation failure raises UafProcessingException, which is caught below and
                // reported with its own error.
                UafMessageUtils.validateAuthenticatorSets(context, authenticatorSets, getAuthenticatorSets());
            }

            // Every later step reads this array instead of the policy groups, so a restricted
            // choice limits which sessions are opened.
            this.authenticatorSets = authenticatorSets;

            if (!extensionsReady) {
                // The registry calls onExtensionsGenerated when done, which continues with
                // startAuthentication.
                com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder.getRegistry().process(context, authManager, this::onExtensionsGenerated);
            } else {
                startAuthentication();
            }
        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context,
                              String.format(Locale.UK,
                                            "Exception thrown while attempting to process policy filter result. Error: [%s]",
                                            e.getError()));            failAuthentication(e.getError(), callback);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context,
                    "Exception thrown while attempting to process policy filter result.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            failAuthentication(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
        }
    }

    /**
     * A null exception means the extensions were generated; anything else fails the operation.
     */
    private void onExtensionsGenerated(Exception e) {
        if (e != null) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while generating SDK extensions.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));

            failAuthentication(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
        } else {
            extensionsReady = true;
            startAuthentication();
        }
    }

    private void startAuthentication() {
        try {
            // On success, start the authentication.
            SelectionState selectionState = getState();
            // Reset so that a repeated selection collects pages and completion from scratch.
            selectionState.collectedCount = 0;
            selectionState.done = false;
            int numberAuthenticatorSets = authenticatorSets.length;
            // Closes sessions from an earlier run before their array is replaced.
            cleanupAuthManager(context);
            selectionState.handlers = new AuthenticationSession[numberAuthenticatorSets];
            selectionState.pagedAuthenticators = new AuthenticationPagedUIAuthenticator[numberAuthenticatorSets];

            // Every operation is classed as either a transaction or non-transaction.
            AuthenticatorGroup.OperationType operationType =
                    AuthenticatorGroup.OperationType.NonTransactionOperation;
            // The operation type is chosen once and used to group every set.
            if (isTransactionOperation()) {
                operationType = AuthenticatorGroup.OperationType.TransactionOperation;
            }

            // Every set's session is started in this loop, not only the chosen one; whichever
            // reports through onAuthenticatorsReady becomes the selected one.
            for (int i = 0; i < numberAuthenticatorSets; i++) {
                AuthenticationSession authenticationSession = new AuthenticationSession(authManager);

                // Group the authenticators 
                authenticationSession.authenticatorGroups = AuthenticatorGroup.groupAuthenticators(authenticatorSets[i], operationType);
                // One item list is added per completed group, so the group count is the expected
                // size.
                authenticationSession.itemLists = new ArrayList<ItemList<SessionState>>(authenticationSession.authenticatorGroups.size());

                // Setup the account manager with the keys
                authenticationSession.authenticator = new AuthAccountManager();
                // Keys are registered under this session's id so the account manager can tie them
                // to it.
                authenticationSession.authenticator.registerKeys(context, authenticationSession.authenticatorGroups, authenticationSession.sessionId);
                selectionState.handlers[i] = authenticationSession;
                startAuthenticator(i);
            }
        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context,
                              String.format(Locale.UK,
                                            "Exception thrown while attempting to initialise authentication. Error: [%s]",
                                            e.getError()));
            failAuthentication(e.getError(), callback);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context,
                    "Exception thrown while attempting to initialise authentication.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            failAuthentication(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
        }
    }
    
    private void startAuthenticator(int authenticatorIndex) {
        AuthenticationSession authSession = getState().handlers[authenticatorIndex];

        // Start to process the authenticators for the first set
        authSession.getCurrentGroup().getManager().startAuthentication(context, authSession.getCurrentGroup(), authSession, this);
    }

    @Override
    protected void selectAuthenticator() {
        // The policy is checked for compatibility before the UI is asked to choose.
        PagedUiPolicyValidator.checkAuthenticatorCompatibility(policy);
        authManager.callbackHandler.chooseAuthenticator(policy.getAuthenticatorGroups(), this);
    }
    
    protected SelectionState getState() {
        return state;
    }
    
    protected AuthenticationSession getCurrentHandler() {
        return getState().handlers[getState().selectedIndex];
    }
    
    protected Authenticator[][] getAuthenticatorSets() {
        // Returns the policy's full groups, which can differ from the chosen subset in
        // authenticatorSets.
        return policy.getAuthenticatorGroups();
    }    
    @Override
    protected String buildAuthenticationResponse() {
        // Assertions are gathered in the order the groups completed, and a single response is
        // built from them.
        List<AuthenticatorSignAssertion> assertions = new ArrayList<>();
        for (ItemList<SessionState> holderList : getCurrentHandler().itemLists) {
            for (SessionState h : holderList.getItems()) {
                assertions.add(h.assertion);
            }
        }
        AuthenticationResponse[] responses = new AuthenticationResponse[1];
        // The response uses the selected session's message and session id.
        responses[0] = AuthenticationResponseFactory.buildResponseFromList(getCurrentHandler().getCurrentMessage(), getCurrentHandler().sessionId, assertions);

        return gson.toJson(responses);
    }

    @Override
    public void cancelAuthenticationUI() {
        // Sessions are closed before the user-cancelled error is reported.
        cleanupAuthManager(context);
        failAuthentication(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE), callback);
    }

    @Override
    protected boolean retryWithNextAuthenticator(com.qualevik.fido.client.sdk.core.Error error) {
        // Always false, so a failed authenticator ends the operation rather than moving on.
        return false;
    }

    /*
     * Find the index of the matching authenticator set that the selections match.
     * Returns: the index, or -1 if the choices do not match any of the original authenticator sets.
     */
    protected int findMatchingSetIndex(SessionState[] selections) {
        // Returns the first matching set, so the order of the sets decides ties.
        for(int i = 0; i < authenticatorSets.length; i++) {
            if (matchesSet(selections, authenticatorSets[i])) {
                return i;
            }
        }
        return -1;
    }
    
    /*
     * Does the selected authenticators match the set.
     */
    private boolean matchesSet(SessionState[] selections, Authenticator[] authenticatorSet) {
        // Matching is by position: selections [A, B] match the set [A, B] but not [B, A].
        if (selections.length != authenticatorSet.length) {
            return false;
        }
        
        int i = 0;
        for (SessionState s : selections) {
            if (!authenticatorSet[i].getAaid().equals(s.entry.getRequest().getAuthenticator().getAaid())) {
                return false;
            }
            ++i;
        }
        
        return true;
    }

    /*
     * Whether the request carries transaction content.
    */
    protected boolean isTransactionOperation() {
        // A transaction exists only when the array is non-null and non-empty.
        return ((AuthenticationRequest) authManager.getCurrentMessage()).transaction != null &&
               ((AuthenticationRequest) authManager.getCurrentMessage()).transaction.length > 0;
    }
}

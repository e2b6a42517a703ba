package com.qualevik.fido.client.sdk.policy;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafCheckForRegistrationsCallback;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs at most one asynchronous check at a time per instance; the running flag guards start, and
 * the last callback receives the result.
 */
public class RegistrationChecker implements IUafClientOperation {

    private boolean running = false;
    private IUafCheckForRegistrationsCallback callback;
    private AuthenticatorReg[] registrations;
    private RegistrationCheckTask checkTask;

    /**
     * Method to carry out the check for registrations.
     *
     * @param context of the calling activity.
     * @param registrationPolicy the UAF registration policy that the operation needs to apply.
     * @param username of the user.
     * @param appId the id of the app doing the authentication.
     * @param checkForRegistrationsCallback the callback to be called on completion.
     */
    public void checkForRegistrations(
            Context context,
            String registrationPolicy,
            String username,
            String appId,
            IUafCheckForRegistrationsCallback checkForRegistrationsCallback) {

        LogUtils.INSTANCE.logDebug(context, "********************************");
        LogUtils.INSTANCE.logDebug(context, "SDK CHECK FOR REGISTRATION START");
        LogUtils.INSTANCE.logDebug(context, "********************************");

        // A call made while a check is running is not started; that caller is told it failed.
        if (!running) {

            LogUtils.INSTANCE.logDebug(context, "Async task not running, go ahead...");

            // Validate and process inputs
            if (!validateRequest(
                    registrationPolicy,
                    username,
                    appId,
                    checkForRegistrationsCallback)) {

                // validateRequest has already reported the failure to the callback, so this path
                // just returns.
                return;

            } else if (SdkState.getInstance().getInitialized() == false) {

                // Check the state of the SDK
                int code = ErrorFactory.SDK_NOT_INITIALISED_CODE;

                checkForRegistrationsCallback.onUafCheckForRegistrationsFailed(
                        code, ErrorFactory.getErrorMessage(context, code));

            } else {

                // Make local copy of callback.
                this.callback = checkForRegistrationsCallback;

                // Otherwise start the procedure by running the background task.
                running = true;
                // The callback is stored and running is set before the task starts, so
                // onPostExecute always sees the callback and can clear the flag.
                checkTask = new RegistrationCheckTask(context, registrationPolicy, username, appId);
                checkTask.execute();
            }

        } else {
            LogUtils.INSTANCE.logDebug(context, "Async task running, do nothing.");
            if (checkForRegistrationsCallback != null) {
                checkForRegistrationsCallback.onUafCheckForRegistrationsFailed(
                        ErrorFactory.UNEXPECTED_ERROR_CODE, "A check for registrations is already running.");
            }
        }
    }

    /**
     * Method to retrieve the suitable authenticators for the provided policy on the device.
     *
     * @param context of the calling activity.
     * @param policyJSON UAF Registration policy as a JSON string
     * @param username of the user.
     * @param appId ID of the app doing the work.
     * @return The matching authenticator registration records.
     * @throws Exception if anything goes wrong.
     */
    public AuthenticatorReg[] fetchRegistrations(
            Context context, String policyJSON, String username, String appId)
            throws Exception {

        // Check the state of the SDK
        if (SdkState.getInstance().getInitialized() == false) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));

        } else {

            // Passing null loads no request extensions, so matching runs without any extension
            // data.
            ExtensionManager.loadExtensions(null);

            // Build and return the registrations
            AuthenticatorReg[][] setOfSets = buildRegistrationSets(context, policyJSON, username, appId);

            // Because of deduplication, an authenticator that appears in several groups is
            // returned once, and the result order is not defined.
            List<AuthenticatorReg> uniqueRegistrations = deduplicateByAaid(setOfSets);

            AuthenticatorReg[] registrations = uniqueRegistrations.toArray(
                    new AuthenticatorReg[uniqueRegistrations.size()]);

            return registrations;
        }
    }

    /**
     * Method to retrieve the list of authenticator sets for the provided policy on the device.
     *
     * @param context of the calling activity.
     * @param policyJSON UAF Registration policy as a JSON string
     * @param username of the user.
     * @param appId ID of the app doing the work.
     * @return The list of matching authenticator registration records.
     * @throws Exception if anything goes wrong with the parameters or invoking the API.
     */
    public AuthenticatorReg[][] fetchRegistrationSets(Context context, String policyJSON, String username, String appId) throws Exception {

        // Check the state of the SDK
        if (SdkState.getInstance().getInitialized() == false) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));

        } else {

            // Unlike fetchRegistrations, this keeps the policy's grouping and any duplicates.
            ExtensionManager.loadExtensions(null);

            // Build and return the registrations
            AuthenticatorReg[][] registrations = buildRegistrationSets(
                    context, policyJSON, username, appId);

            return registrations;
        }
    }

    /**
     * Method to check whether a user has registered the authenticator with the provided AAID.
     *
     * @param context of the calling activity.
     * @param aaid to match against.
     * @param username of the user.
     * @param appId ID of the app doing the work.
     * @return true or false depending on whether the registration was found.
     * @throws Exception if anything goes wrong.
     */
    public boolean hasRegistration(Context context, String aaid, String username, String appId) throws Exception {
        // Check the state of the SDK
        if (SdkState.getInstance().getInitialized() == false) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
        }

        Authenticator authenticator = AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaid);
        if(authenticator == null) {
            String msg = "Authenticator with AAID: " + aaid + " is not present on the device";
            LogUtils.INSTANCE.logError(context, msg);
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
        }

        // Wraps the single authenticator as a 1x1 group, so the set provider can build its one
        // record at [0][0].
        Authenticator[][] foundAuthenticators  = new Authenticator[1][1];
        foundAuthenticators[0][0] = authenticator;

        // An empty or null appId falls back to the facet ID, just as in buildRegistrationSets.
        if (appId == null || appId.length() == 0) {
            appId = UafMessageUtils.getFacetId(context);
            LogUtils.INSTANCE.logDebug(context, "appId is null. Set to facet ID: " + appId);
        }

        // Generate the registrations
        AuthenticatorSetProvider authPolicy = SdkState.getInstance().getAuthPolicy();
        AuthenticatorReg[][] registrations;

        try {
            registrations = authPolicy.registerAuthenticatorSets(foundAuthenticators, username, appId);
        } catch (Exception e) {
            // Checked exceptions from the provider are rethrown unchecked, so callers never see
            // them as UafProcessingException.
            throw new RuntimeException(e);
        }

        return registrations[0][0].isRegistered();
    }

    /**
     * Method to check whether authenticator with given AAID is an embedded authenticator.
     *
     * @param context of the calling activity.
     * @param aaid to match against.
     * @return true if provided aaid is embedded authenticator aaid, otherwise false.
     */
    public boolean isAaidRegistered(Context context, String aaid) {

        // Check the state of the SDK
        if (SdkState.getInstance().getInitialized() == false) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
        }

        // This uses getAuthenticator, while hasRegistration uses getAuthenticatorInfo; either way,
        // an unknown AAID throws instead of returning false.
        OperationHolder authenticator = AuthenticatorRegistry2.getInstance().getAuthenticator(aaid);
        if(authenticator == null) {
            String msg = "Authenticator with AAID: " + aaid + " is not present on the device";
            LogUtils.INSTANCE.logError(context, msg);
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
        }

        // The presence check above means a missing AAID throws an error rather than returning
        // false.
        return AuthenticatorRegistry2.getInstance().isEmbeddedAuthenticator(aaid);
    }

    //---------------------------------------------------------------------
    // Private methods
    //---------------------------------------------------------------------

    /**
     * Checks the request parameters and reports any problem to the callback.
     *
     * @param registrationPolicy the UAF registration policy.
     * @param username of the user.
     * @param appId ID of the app doing the work.
     * @param checkForRegistrationsCallback the callback to report failures to.
     * @return true if the request is valid, otherwise false.
     */
    private boolean validateRequest(
            String registrationPolicy,
            String username,
            String appId,
            IUafCheckForRegistrationsCallback checkForRegistrationsCallback) {

        // Must have a callback to report back any failure to the caller.
        if (checkForRegistrationsCallback == null) {
            // Without a callback there is no way to report the failure, so this throws instead.
            throw new NullPointerException("checkForRegistrationsCallback is null");
        }

        if (registrationPolicy == null) {

            checkForRegistrationsCallback.onUafCheckForRegistrationsFailed(
                    ErrorFactory.UNEXPECTED_ERROR_CODE, "registrationPolicy is null.");
            return false;
        }

        if (username == null) {

            checkForRegistrationsCallback.onUafCheckForRegistrationsFailed(
                    ErrorFactory.UNEXPECTED_ERROR_CODE, "username is null.");
            return false;
        }

        // An empty username is rejected, but appId is not checked here because it later falls back
        // to the facet ID.
        if (username.isEmpty()) {

            checkForRegistrationsCallback.onUafCheckForRegistrationsFailed(
                    ErrorFactory.UNEXPECTED_ERROR_CODE, "username is empty.");
            return false;
        }

        return true;
    }

    /**
     * Runs fetchRegistrations in the background and writes the result into the outer registrations
     * field that onPostExecute reports.
     */
    protected class RegistrationCheckTask extends TaskExecutor<Error> {

        private final Context context;
        private final String policy;
        private final String username;
        private String appId;

        RegistrationCheckTask(Context context, String policy, String username, String appId) {
            this.context = context;
            this.policy = policy;
            this.username = username;
            this.appId = appId;
        }

        @Override
        protected void onCancelled() {
            // Cancelling clears running, so a new check can start; no callback is made.
            RegistrationChecker.this.checkTask = null;
            RegistrationChecker.this.running = false;
        }

        @Override
        protected Error doInBackground() {

            try {
                registrations = fetchRegistrations(context, policy, username, appId);

            } catch (UafProcessingException e) {

                // Return the error object.
                LogUtils.INSTANCE.logError(context, "Check UAF policy failed. Error: [" + e.getError() + "]");
                // Processing errors keep their own code and message, and any other throwable
                // becomes UNEXPECTED_ERROR_CODE.
                return e.getError();

            } catch (Throwable throwable) {

                // Convert to an unexpected error.
                LogUtils.INSTANCE.logError(context, "Exception thrown during check UAF policy");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(throwable));
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        @Override
        protected void onPostExecute(Error error) {

            // Allow a new check to start.
            RegistrationChecker.this.running = false;

            LogUtils.INSTANCE.logDebug(context, "Check for registrations post execute");

            // A code of 0 is treated as success, which must agree with NO_ERROR_CODE returned by
            // doInBackground.
            if (error.getCode() == 0) {

                LogUtils.INSTANCE.logDebug(context, "***********************************");
                LogUtils.INSTANCE.logDebug(context, "SDK CHECK FOR REGISTRATION COMPLETE");
                LogUtils.INSTANCE.logDebug(context, "***********************************");

                // Report success
                if (callback != null) {
                    // The registrations field is shared across runs, so it holds the result of the
                    // most recent successful fetch.
                    callback.onUafCheckForRegistrationsComplete(registrations);
                } else {
                    LogUtils.INSTANCE.logError(context, "Callback is null");
                }

            } else {

                // Any error code is acceptable for reporting;
                LogUtils.INSTANCE.logError(context, "Check for registrations error. Code: " + error.getCode() + ". Message: " + error.getMessage());

                // Report the result of the check policy to the caller.
                if (callback != null) {
                    callback.onUafCheckForRegistrationsFailed(error.getCode(), error.getMessage());
                } else {
                    LogUtils.INSTANCE.logError(context, "Callback is null");
                }
            }
        }
    }

    /**
     * Validates the policy, fetches the available authenticators, finds the authenticators
     * that match the policy and builds their registration records for the provided
     * username and AppId.
     *
     * @param context of the calling activity.
     * @param policyJSON UAF Registration policy as a JSON string
     * @param username of the user.
     * @param appId ID of the app doing the work.
     * @return Array of zero or more records matching the policy provided
     * @throws Exception if anything goes wrong with the parameters or invoking the API.
     */
    protected AuthenticatorReg[][] buildRegistrationSets(
            Context context,
            String policyJSON,
            String username,
            String appId) throws Exception {

        LogUtils.INSTANCE.logDebug(
                context, "Get authenticator sets. Policy: " + policyJSON + ". Username: " + username + ". AppID: " + appId);

        // The policy is validated first, so a malformed policy fails before any authenticator
        // lookup.
        Policy policy = UafMessageUtils.validateUafPolicy(context, policyJSON);

        if (appId == null || appId.length() == 0) {

            appId = UafMessageUtils.getFacetId(context);

            LogUtils.INSTANCE.logDebug(context, "appId is null. Set to facet ID: " + appId);
        }

        // Get the available authenticators
        Authenticator[] availableAuthenticators = AuthenticatorRegistry2.getInstance()
                .getAuthenticatorInfos();

        AuthenticatorSetProvider algorithm = SdkState.getInstance().getAuthPolicy();
        // No filter or options are passed, so every available authenticator that meets the policy
        // can be selected.
        PolicyMatches matche = algorithm.selectAuthenticatorSets(context, availableAuthenticators,
                policy, appId, null, null);
        // Register these authenticators using the username.
        AuthenticatorReg[][] registeredAuthenticators = algorithm.registerAuthenticatorSets(
                matche.getAuthenticatorGroups(), username, appId);

        return registeredAuthenticators;
    }

    /**
     * Deduplicate the registration sets based on AAID, keeping the first record found for each AAID.
     * @param setOfSets Array of arrays of Authenticator records;
     * @return List of deduplicated Authenticator records.
     */
    protected List<AuthenticatorReg> deduplicateByAaid(AuthenticatorReg[][] setOfSets) {
        // Keeps the first record seen for each AAID, going through the groups in order; the key is
        // case-sensitive, unlike AaidMatcher.
        Map<String,AuthenticatorReg> uniqueRegistrations = new HashMap<String,AuthenticatorReg>();
        for (AuthenticatorReg[] registration : setOfSets) {
            for (AuthenticatorReg authenticator : registration) {

                if (!uniqueRegistrations.containsKey(authenticator.getAaid())) {
                    uniqueRegistrations.put(authenticator.getAaid(),authenticator);
                }
            }
        }

        // The values come from a HashMap, so their order follows no rule and need not match the
        // input order.
        return new ArrayList<AuthenticatorReg>(uniqueRegistrations.values());
    }

}

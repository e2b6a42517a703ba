package com.qualevik.fido.client.sdk.policy;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.IUafCheckPolicyCallback;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.model.UafRequestWithPolicy;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * <p>Utility class for checking UAF policies on the device.</p>
 */
public class PolicyChecker implements IUafClientOperation {

    /**
     * As in RegistrationChecker, a call made while a check is in flight is ignored without a
     * callback.
     */
    private boolean running = false;
    private IUafCheckPolicyCallback callback;
    private PolicyCheckTask checkTask;

    /**
     * Method to validate the compatibility of a UAF protocol message with the current SDK configuration
     * and the authenticators registered on the device.
     *
     * @param context of the calling activity.
     * @param uafMessage An UAF protocol request message to be validated.
     * @param checkPolicyCallback A callback to be invoked when checkPolicy completes.
     * @param filter Allows external filtering of authenticators based on specified criteria.
     */
    public void checkPolicy(Context context, String uafMessage,
                            IFidoSdk.AuthenticatorFilter filter, IUafCheckPolicyCallback checkPolicyCallback) {

        LogUtils.INSTANCE.logDebug(context, "**************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF CHECK POLICY START");
        LogUtils.INSTANCE.logDebug(context, "**************************");

        if (!running) {

            LogUtils.INSTANCE.logVerbose(context, "Async task not running, go ahead...");

            // Validate and process inputs
            if (!validateRequest(
                    uafMessage,
                    checkPolicyCallback)) {

                return;

            } else if (SdkState.getInstance().getInitialized() == false) {

                // Check the state of the SDK
                int code = ErrorFactory.SDK_NOT_INITIALISED_CODE;

                checkPolicyCallback.onUafCheckPolicyFailed(
                        code, ErrorFactory.getErrorMessage(context, code));

            } else {

                // Make local copy of callback.
                this.callback = checkPolicyCallback;

                // Otherwise start the procedure by running the background task.
                running = true;
                // The filter is handed to the task unchanged and may be null.
                checkTask = new PolicyCheckTask(context, uafMessage, filter);
                checkTask.execute();
            }

        } else {
            LogUtils.INSTANCE.logDebug(context, "Async task running, do nothing.");
        }
    }

    //---------------------------------------------------------------------
    // Private methods
    //---------------------------------------------------------------------

    /**
     * Checks that a callback and a UAF message were supplied, reporting a missing message to the callback.
     *
     * @param uafMessage the UAF request message.
     * @param checkPolicyCallback the callback to report failures to.
     * @return true if the request is valid, otherwise false.
     */
    private boolean validateRequest(
            String uafMessage,
            IUafCheckPolicyCallback checkPolicyCallback) {

        // Must have a callback to report back any failure to the caller.
        if (checkPolicyCallback == null) {
            throw new NullPointerException("checkPolicyCallback is null");
        }

        if (uafMessage == null) {

            checkPolicyCallback.onUafCheckPolicyFailed(
                    ErrorFactory.UNEXPECTED_ERROR_CODE, "uafRequest is null.");
            return false;
        }

        return true;
    }

    protected class PolicyCheckTask extends TaskExecutor<Error> {

        private final Context context;
        private final String uafRequest;
        private final IFidoSdk.AuthenticatorFilter filter;

        PolicyCheckTask(Context context, String uafRequest, IFidoSdk.AuthenticatorFilter filter) {
            this.context = context;
            this.uafRequest = uafRequest;
            this.filter = filter;
        }

        @Override
        protected void onCancelled() {
            PolicyChecker.this.checkTask = null;
            PolicyChecker.this.running = false;
        }

        @Override
        protected Error doInBackground() {

            LogUtils.INSTANCE.logVerbose(null, "Check Policy for UAF request: " + uafRequest);

            try {
                UafProtocolMessageBase[] messageList = UafMessageUtils.validateUafMessage(
                        context, this.uafRequest, UafMessageUtils.OpDirection.Request, null);

                // Ensure we have the right number of messages
                if (messageList.length != 1) {

                    LogUtils.INSTANCE.logError(context, "Invalid number of UAF messages in the request.");

                    // Raise an exception.
                    throw new UafProcessingException(
                            ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                int preferredMessageIndex = UafMessageUtils.getMostPreferredMessageIndex(messageList);

                // Only Reg and Auth requests are accepted, because only they can be cast below to
                // a request that carries a policy.
                if (!(messageList[preferredMessageIndex].header.op == Operation.Reg
                        || messageList[preferredMessageIndex].header.op == Operation.Auth)) {

                    LogUtils.INSTANCE.logError(context, "Invalid UAF operation: " + messageList[preferredMessageIndex].header.op);

                    // Raise an exception.
                    throw new UafProcessingException(
                            ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                // This cast is safe only because of the operation check above.
                UafRequestWithPolicy req = (UafRequestWithPolicy) messageList[preferredMessageIndex];

                // Extract any extensions and store away.
                ExtensionManager.loadExtensions(req.header.exts);

                // Fall back to the facet ID when the request has no appId.
                String appId = req.header.appID;
                if (appId == null || appId.length() == 0) {
                    // Set appId to Facet ID.
                    appId = UafMessageUtils.getFacetId(context);
                } else {
                    appId = req.header.appID;
                }

                AuthenticatorSetProvider algorithm = SdkState.getInstance().getAuthPolicy();
                PolicyMatches matches = algorithm.selectAuthenticatorSets(
                        context, AuthenticatorRegistry2.getInstance().getAuthenticatorInfos(), req.policy, appId, filter, null);

                // Finding no match counts as a failure here, so success always means at least one
                // suitable authenticator exists.
                if (matches.getMatches().length == 0) {
                    LogUtils.INSTANCE.logError(context, "No suitable authenticators found.");
                    throw new UafProcessingException(
                            ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
                }

            } catch (UafProcessingException e) {

                // Return the error object.
                LogUtils.INSTANCE.logError(context, "Check UAF policy failed. Error: [" + e.getError() + "]");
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
            PolicyChecker.this.running = false;

            LogUtils.INSTANCE.logVerbose(context, "Check UAF policy post execute");

            // A code of 0 means success; unlike RegistrationChecker, a null callback is skipped
            // without logging.
            if (error.getCode() == 0) {

                LogUtils.INSTANCE.logVerbose(
                        context,
                        "Check UAF policy succeeded. At least one suitable authenticator found matching the supplied policy.");

                LogUtils.INSTANCE.logDebug(context, "*****************************");
                LogUtils.INSTANCE.logDebug(context, "SDK UAF CHECK POLICY COMPLETE");
                LogUtils.INSTANCE.logDebug(context, "*****************************");

                // Report success
                if (callback != null) {
                    callback.onUafCheckPolicyComplete();
                }

            } else {

                // Any error code is acceptable for reporting;
                LogUtils.INSTANCE.logError(context, "Check UAF policy error. Code: " + error.getCode() + ". Message: " + error.getMessage());

                // Report the result of the check policy to the caller.
                if (callback != null) {
                    callback.onUafCheckPolicyFailed(error.getCode(), error.getMessage());
                }
            }
        }
    }
}

/*
 * Runs UAF discovery either asynchronously, reporting to an IUafDiscoverCallback, or
 * synchronously, returning the result. Both paths require SdkState to be initialised and build the
 * same DiscoveryData. The registry's authenticator infos pass through the SDK authenticator
 * policy, and the vendor, version and supported UAF versions come from SdkState. The asynchronous
 * path keeps the callback and the running DiscoverTask in fields. The task clears activeTask when
 * it finishes or is cancelled, which lets the next discover call start a new run.
 */
package com.qualevik.fido.client.sdk.discover;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafDiscoverCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.policy.AuthenticatorSetProvider;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;

public class UafDiscoverOperation implements IUafClientOperation {

    private IUafDiscoverCallback callback;
    /**
     * Non-null while a discovery task is in flight; discover uses it to refuse to start a second
     * task.
     */
    private DiscoverTask activeTask;

    public UafDiscoverOperation() {
    }

    /**
     * Check to see if the discovery process has already run. If the discovery process has not run or has completed then start it and supply a callback to the caller once it is complete.
     * @param context The Android context of the application.
     * @param callback  The listener which callbacks will be posted to.
     */
    public void discover(Context context, IUafDiscoverCallback callback) {
        LogUtils.INSTANCE.logDebug(context, "**********************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF DISCOVER START");
        LogUtils.INSTANCE.logDebug(context, "**********************");

        // While a task is running the call does nothing: the new callback is neither checked nor
        // stored and receives no result.
        if (activeTask == null) {
            LogUtils.INSTANCE.logDebug(context, "Async task not running, go ahead...");
            // A null callback throws NullPointerException here, before the initialisation check,
            // since the failure path needs a callback to report to.
            checkCallback(callback);

            if (!SdkState.getInstance().getInitialized()) {
                int errorCode = ErrorFactory.SDK_NOT_INITIALISED_CODE;
                callback.onUafDiscoverFailed(errorCode, ErrorFactory.getErrorMessage(context, errorCode));
                return;
            }
            // The callback must be stored before the task starts because onPostExecute reads it
            // from this field rather than from the task.
            this.callback = callback;
            activeTask = new DiscoverTask(context);
            activeTask.execute();
        }
        else {
            LogUtils.INSTANCE.logDebug(context, "Async task running, do nothing.");
        }

    }

    /**
     * Perform synchronous discovery
     * @param context The Android context of the application
     * @return The discovery data
     * @throws Exception
     */
    public DiscoveryData discoverSync(Context context) throws Exception {
        LogUtils.INSTANCE.logDebug(context, "**********************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF DISCOVER START");
        LogUtils.INSTANCE.logDebug(context, "**********************");

        // Unlike discover, failures here go to the caller: an uninitialised SDK raises
        // UafProcessingException, and any exception from buildDiscoveryData propagates unchanged.
        if (!SdkState.getInstance().getInitialized()) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
        }

        LogUtils.INSTANCE.logDebug(context, "Perform UAF discovery.");
        DiscoveryData discoveryData = buildDiscoveryData();
        LogUtils.INSTANCE.logDebug(context, "Discovered the following available authenticators:");
        logAaids(context, discoveryData.getAvailableAuthenticators());
        LogUtils.INSTANCE.logDebug(context, "*************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF DISCOVER COMPLETE");
        LogUtils.INSTANCE.logDebug(context, "*************************");

        return discoveryData;
    }

    //============================================================================================
    // private methods
    //============================================================================================

    /**
     * Check that the discover callback is valid.
     *
     * @param discoverCallback The discover callback.
     */
    private void checkCallback(IUafDiscoverCallback discoverCallback) {
        if (discoverCallback == null) {
            throw new NullPointerException("discoverCallback is null");
        }

    }

    /**
     * With no registry map the available list is an empty array and the policy is not consulted;
     * otherwise the policy decides which authenticator infos become AuthenticatorReg entries. The
     * vendor field is filled from the SDK log tag.
     */
    protected DiscoveryData buildDiscoveryData() throws Exception {
        Authenticator[] authenticators = AuthenticatorRegistry2.getInstance().getAuthenticatorInfos();
        AuthenticatorSetProvider authPolicy = SdkState.getInstance().getAuthPolicy();
        AuthenticatorReg[] availableAuthenticators = null;
        if(authenticators==null)
            availableAuthenticators = new AuthenticatorReg[0];
        else
            availableAuthenticators = authPolicy.registerAuthenticators(authenticators);

        DiscoveryData discoveryData = new DiscoveryData();
        discoveryData.setAvailableAuthenticators(availableAuthenticators);
        discoveryData.setClientVendor(SdkState.getInstance().getLogTag());
        discoveryData.setClientVersion(SdkState.getInstance().getSdkVersion());
        discoveryData.setSupportedUAFVersions(SdkState.getInstance().getSupportedVersions());

        return discoveryData;
    }

    /**
     * Builds one debug line with each AAID followed by a space; for example AAIDs a1 and b2 give
     * "AAIDs: a1 b2 ", and an empty array gives just "AAIDs: ".
     */
    protected void logAaids(Context context, Authenticator[] authenticators) {
        StringBuilder msg = new StringBuilder();
        msg.append("AAIDs: ");
        for(Authenticator authenticator : authenticators) {
            msg.append(authenticator.getAaid()).append(" ");
        }
        LogUtils.INSTANCE.logDebug(context, msg.toString());
    }
    //============================================================================================
    // inner classes
    //============================================================================================

    /**
     * Inner class to run discovery as a background task
     */
    protected class DiscoverTask extends TaskExecutor<Error> {
        private final Context context;
        /**
         * Set only when buildDiscoveryData succeeds; onPostExecute hands it to the callback on the
         * success path.
         */
        private DiscoveryData discoveryData;

        DiscoverTask (Context context) {
            super();
            this.context = context;
        }
        //----------------------------------------------------------------------------------------
        // TaskExecutor implementation
        //----------------------------------------------------------------------------------------

        /**
         * Run discovery as a background task.
         * @return Any error that happens during discovery.
         */
        @Override
        protected Error doInBackground() {
            LogUtils.INSTANCE.logDebug(context, "Perform UAF discovery.");
            // Every Throwable, including errors, is caught and turned into an
            // UNEXPECTED_ERROR_CODE Error, so this path never throws and reports only through the
            // returned Error.
            try {
                discoveryData = buildDiscoveryData();
                LogUtils.INSTANCE.logDebug(context, "Discovered the following available authenticators:");
                logAaids(context, discoveryData.getAvailableAuthenticators());
            }
            catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during discovery");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        /**
         * Report the discovery result to the callback.
         * @param error Any error that happened during discovery.
         */
        @Override
        protected void onPostExecute(Error error) {
            // Cleared first so that the callback may start a new discovery from inside
            // onUafDiscoverComplete or onUafDiscoverFailed.
            activeTask = null;
            LogUtils.INSTANCE.logDebug(context, "Discovery post execute");
            // Code 0 takes the success path; any other code is passed with its message to
            // onUafDiscoverFailed.
            if (error.getCode() == 0) {
                LogUtils.INSTANCE.logDebug(context, "*************************");
                LogUtils.INSTANCE.logDebug(context, "SDK UAF DISCOVER COMPLETE");
                LogUtils.INSTANCE.logDebug(context, "*************************");
                // A null callback is only logged, so in that case neither outcome reaches a
                // caller.
                IUafDiscoverCallback callback = UafDiscoverOperation.this.callback;
                if (callback != null) {
                    callback.onUafDiscoverComplete(discoveryData);
                }
                else {
                    LogUtils.INSTANCE.logError(context, "Callback is null");
                }
            }
            else {
                LogUtils.INSTANCE.logError(context, "Discovery error. Code: " + error.getCode() + ". Message: " + error.getMessage());
                IUafDiscoverCallback callback = UafDiscoverOperation.this.callback;
                if (callback != null) {
                    callback.onUafDiscoverFailed(error.getCode(), error.getMessage());
                }
                else {
                    LogUtils.INSTANCE.logError(context, "Callback is null");
                }
            }
        }

        @Override
        protected void onCancelled() {
            // Without this, a cancelled task would leave activeTask set and every later discover
            // call would be ignored.
            activeTask = null;
        }

    }

}

/*
 * Runs a UAF deregistration request across the registered authenticator managers in turn and
 * reports once to an IUafDeregistrationCallback. deregister checks its inputs and the SDK state,
 * validates the message, loads its extensions, resolves the app ID and fills the fields that
 * describe the run. performDeregister then starts the manager at authenticatorIndex and, on each
 * success, advances the index and calls itself again. The first manager error ends the chain, so
 * later managers never run.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorManagerRegistry;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.DeregistrationParams;
import com.qualevik.fido.client.sdk.authMan.RegistrationOperation;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.List;

public class UafDeregistrationOperation implements IUafClientOperation {

    private static final String TAG = "e";

    /**
     * Managers for this run, taken from the registry and trimmed by removeRedundantAdos;
     * authenticatorIndex points at the one currently working.
     */
    private List<AuthenticatorSource> authenticators;
    private int authenticatorIndex;
    private IUafDeregistrationCallback callback;
    /**
     * Parsed request plus resolved app ID, handed unchanged to every manager.
     */
    private DeregistrationParams request;

    public void deregister(Context context, String operation, IUafDeregistrationCallback deregisterCallback) {
        LogUtils.INSTANCE.logDebug(context, "************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF DEREGISTER START");
        LogUtils.INSTANCE.logDebug(context, "************************");

        // Stored before validation so the asynchronous manager callbacks can reach it later.
        callback = deregisterCallback;

        // A null callback makes checkInputs throw NullPointerException to the caller; a null
        // request is reported through the callback and stops here.
        if (!checkInputs(context, operation, deregisterCallback)) {
            return;
        }

        if (!SdkState.getInstance().getInitialized()) {
            String errorMsg = ErrorFactory.getErrorMessage(context, ErrorFactory.SDK_NOT_INITIALISED_CODE);
            LogUtils.INSTANCE.logError(context, "deregister: " + errorMsg);
            deregisterCallback.onUafDeregistrationFailed(ErrorFactory.SDK_NOT_INITIALISED_CODE, errorMsg);

            return;
        }

        //Convert the request into a data structure so it can be more easily processed
        try {

            //Validate deregistration UAF message
            UafProtocolMessageBase[] uafOperations =
                    UafMessageUtils.validateUafMessage(context, operation,
                            UafMessageUtils.OpDirection.Request,
                            Operation.Dereg);

            //Check how many UAF Messages arrived in the array 'uafOperations'
            if (uafOperations.length != 1) {
                // Exactly one message is accepted; zero or several give a protocol error through
                // the catch below.
                LogUtils.INSTANCE.logError(context, "Invalid number of UAF messages in the request.");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            //Index of the most preferred message
            int uafOperationID = UafMessageUtils.getMostPreferredMessageIndex(uafOperations);


            //Save request in class variables
            request = new DeregistrationParams();
            // If the validated message is not a DeregistrationRequest, the ClassCastException is
            // reported as the unexpected error.
            request.request = ((DeregistrationRequest) uafOperations[uafOperationID]);

            //Load extensions from request
            ExtensionManager.loadExtensions(request.request.header.exts);

            //App ID, falling back to the facet ID
            String appID = request.request.header.appID;
            // A null or empty appID in the header falls back to the caller's facet ID.
            if ((appID != null) && !appID.equals("")) {
                request.appId = request.request.header.appID;
            } else {
                request.appId = UafMessageUtils.getFacetId(context);
            }

            authenticators = AuthenticatorManagerRegistry.getInstance().getAll();

            // Runs before the index is reset and the chain starts, so a removed ADoS manager is
            // never asked to deregister.
            removeRedundantAdos();

            authenticatorIndex = 0;

            // With an empty manager list, getCurrentAuthenticator throws, and performDeregister
            // reports the unexpected error.
            performDeregister(context);

        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context, "Deregister failed. Error: [" + e.getError() + "]");
            deregisterCallback.onUafDeregistrationFailed(e.getError().getCode(), e.getError().getMessage());
        } catch (Throwable e) {
            LogUtils.INSTANCE.logError(context, "Exception thrown during deregister");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            deregisterCallback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, ErrorFactory.getErrorMessage(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    protected void performDeregister(final Context context) {

        LogUtils.INSTANCE.logVerbose(context, TAG, "performDeregister: ");

        try {

            // Each manager reports back through this callback, so managers run strictly one after
            // another.
            getCurrentAuthenticator().start(context, request, new RegistrationOperation.RegistrationResultCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.INSTANCE.logVerbose(context, TAG, "deregisterComplete: ");
                    // Example with two managers: the first success moves the index to 1 and starts
                    // the second; its success moves the index to 2, which equals the size, so
                    // completion is reported.
                    authenticatorIndex += 1;
                    if (authenticatorIndex < authenticators.size()) {
                        performDeregister(context);
                    } else {
                        LogUtils.INSTANCE.logDebug(context, "***************************");
                        LogUtils.INSTANCE.logDebug(context, "SDK UAF DEREGISTER COMPLETE");
                        LogUtils.INSTANCE.logDebug(context, "***************************");

                        if (callback != null) {
                            callback.onUafDeregistrationComplete();
                        } else {
                            LogUtils.INSTANCE.logVerbose(context, "deregisterCallback is null");
                        }
                    }
                }

                @Override
                public void onError(com.qualevik.fido.client.sdk.core.Error error) {
                    // The index is not advanced on failure, so this names the manager that failed.
                    LogUtils.INSTANCE.logError(context, "De-registration failed with authenticator manager ID: " + getCurrentAuthenticator().getId() +
                            ", Error code: " + error.getCode() + ", Error message: " + error.getMessage());

                    LogUtils.INSTANCE.logDebug(context, "*************************");
                    LogUtils.INSTANCE.logDebug(context, "SDK UAF DEREGISTER FAILED");
                    LogUtils.INSTANCE.logDebug(context, "*************************");

                    if (callback != null) {
                        callback.onUafDeregistrationFailed(error.getCode(), error.getMessage());
                    } else {
                        LogUtils.INSTANCE.logVerbose(context, "deregisterCallback is null");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously by start, including an out-of-range index, are
            // reported as the unexpected error.
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to deregister.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));

            if (callback != null) {
                callback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, ErrorFactory.getErrorMessage(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            } else {
                LogUtils.INSTANCE.logVerbose(context, "deregisterCallback is null");
            }
        }
    }

    private AuthenticatorSource getCurrentAuthenticator() {
        //Get next authenticator to be de-registered from
        return authenticators.get(authenticatorIndex);
    }

    /**
     * When both an Embedded and an ADoS manager are present, the ADoS one is dropped from the list
     * itself; if several ADoS managers exist, only the last one seen is removed.
     */
    private void removeRedundantAdos() {

        AuthenticatorSource embedded = null;
        AuthenticatorSource ados = null;

        //Check for presence of internal authenticator and 3d party ADoS
        for (AuthenticatorSource authenticator : authenticators) {
            if (authenticator.getType() == AuthenticatorSource.Type2.Embedded) {
                embedded = authenticator;
            }
            if (authenticator.getType() == AuthenticatorSource.Type2.ADoS) {
                ados = authenticator;
            }
        }

        //If both embedded and ADoS authenticators exist then remove ADoS
        if (embedded != null && ados != null) {
            authenticators.remove(ados);
        }
    }

    private boolean checkInputs(Context context, String operation, IUafDeregistrationCallback deregisterCallback) {
        if (deregisterCallback == null) {
            LogUtils.INSTANCE.logError(context, "checkInputs: deregisterCallback is null");
            throw new NullPointerException("deregisterCallback is null");
        }

        if (operation == null) {
            LogUtils.INSTANCE.logError(context, "checkInputs: deregisterCallback is null.");
            deregisterCallback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, "deregisterRequest is null.");
            return false;
        }
        return true;
    }

}

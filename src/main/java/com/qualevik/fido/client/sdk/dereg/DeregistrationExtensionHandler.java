/*
 * Collects deregistration entries left in the extension store, turns them into a UAF
 * deregistration message and runs it through UafDeregistrationOperation, reporting to a
 * ResultCallback. execute asks the store for entries whose keys fit the
 * com.qualevik.<aaid>.<keyID>.deregister form. buildDeregistrationRequest pulls the AAID and key
 * ID out of each key and builds the message with the app ID of the message currently held in
 * authState. The processing flag stops a second operation from starting while one is outstanding,
 * and either completion callback clears it.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.AsyncExtensionRunner;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.fido.client.sdk.exts.ResultCallback;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;

/**
 * Turns stored deregistration extensions whose IDs match com.qualevik.*.*.deregister into a UAF
 * deregistration request and runs it.
 */
public class DeregistrationExtensionHandler implements AsyncExtensionRunner {

    private ExtensionStore extensionStore;
    /**
     * True from the moment an operation is started until its success or failure callback runs.
     */
    private boolean processing;

    public DeregistrationExtensionHandler() {
        extensionStore = ExtensionManager.getStore();
        processing = false;
    }

    @Override
    public void execute(final Context context, AuthenticationState authState, final ResultCallback callback) {
        try {
            String rootDomainName = "com.qualevik";
            // Example: "com.qualevik.x.AAID.KEY.deregister" matches, while "com.qualevik.deregister" does
            // not.
            String validUserVerifyExtensions = "^" + rootDomainName.replace(".", "\\.") + "\\..*\\..*\\.deregister";
            Bundle data = extensionStore.getBundleFor(validUserVerifyExtensions);
            // With no matching entries there is nothing to deregister, and the callback succeeds
            // at once with null.
            if (!data.isEmpty()) {
                if (!processing) {
                    LogUtils.INSTANCE.logVerbose(context, "Process deregistration extensions");
                    // The message is built before the flag is set, so a parse failure leaves
                    // processing false and a later call can try again.
                    String request = buildDeregistrationRequest(context, authState, data);
                    processing = true;
                    UafDeregistrationOperation opr = new UafDeregistrationOperation();
                    opr.deregister(context, request, new IUafDeregistrationCallback() {
                        @Override
                        public void onUafDeregistrationComplete() {
                            LogUtils.INSTANCE.logVerbose(context, "External client deregistration completed successfully");
                            processing = false;
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onUafDeregistrationFailed(int error, String message) {
                            LogUtils.INSTANCE.logVerbose(context, "External client deregistration failed");
                            processing = false;
                            callback.onError(new UafProcessingException(new com.qualevik.fido.client.sdk.core.Error(error, message)));
                        }
                    });
                }
            } else {
                callback.onSuccess(null);
            }

        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context, "Deregistration failed. Error: [" + e.getError() + "]");
            callback.onError(e);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context, "Exception thrown during deregistration");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            callback.onError(e);
        }
    }

    protected String buildDeregistrationRequest(Context context, AuthenticationState authState, Bundle data) {
        ArrayList<DeregisterAuthenticator> authenticators = new ArrayList<>();
        for (String key : data.keySet()) {
            // A valid key such as com.qualevik.A1.K1.deregister splits into five parts, giving
            // aaid A1 at index 2 and keyID K1 at index 3.
            String[] segments = key.split("\\.");
            // Any other segment count throws a protocol error, which aborts the whole request
            // rather than skipping only that key.
            if (segments.length == 5) {
                String aaid = segments[2];
                String keyID = segments[3];
                DeregistrationMessages.addAuthenticator(authenticators, aaid, keyID);
            } else {
                LogUtils.INSTANCE.logError(context, "Invalid deregister extension ID");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }
        }
        return DeregistrationMessages.buildDeregistrationMessage(authenticators, authState.getCurrentMessage().header.appID);
    }

}

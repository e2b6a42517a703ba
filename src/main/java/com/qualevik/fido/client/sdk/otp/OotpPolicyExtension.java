/*
 * Copies the OOTP policy from the extension settings into encrypted storage while extension
 * bundles are collected, so that OotpPolicyStore.loadPolicy can find it later. It adds nothing to
 * the bundle itself.
 */
package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.exts.BundleProvider;
import com.qualevik.fido.client.sdk.exts.ExtensionException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

public class OotpPolicyExtension implements BundleProvider {
    private ExtensionStore settings = ExtensionManager.getStore();

    @Override
    public Bundle collect(Context context, AuthenticationState authenticationState) {

        // Stays "undefined" in the error message if getValue itself throws before any value is
        // read.
        String policyJson = "undefined";
        try {
            policyJson = settings.getValue("com.qualevik.sdk.ootpPolicy", (String) null);
            // When the setting is absent, the previously stored policy is left in place rather
            // than cleared.
            if (policyJson != null) {
                Gson gson = new Gson();
                // Parsed only to validate the policy before it is stored.
                MatchCriteria[][] mc = gson.fromJson(policyJson, MatchCriteria[][].class);
                // Reached only if parsing succeeded, so malformed JSON never replaces a stored
                // policy.
                OotpPolicyStore.storePolicy(context, policyJson);
            }
        } catch (Exception e) {

            StringBuilder buf = new StringBuilder();
            buf.append("Failed to store OOTP policy");
            buf.append(": ");
            buf.append(e.getMessage());
            buf.append(". ");
            buf.append("Policy");
            buf.append(": ");
            buf.append(policyJson);
            String message = buf.toString();
            LogUtils.INSTANCE.logError(context, message);
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            // Failure is rethrown with the raw policy text in the message, so collection stops
            // instead of going on without a policy.
            throw new ExtensionException(message, e);
        }

        // Always null, because the policy is only stored.
        return null;
    }
}

/*
 * Runs deregistration and SDK reset as a chain of background tasks that share the enclosing
 * manager's fields. startDeregistration checks SDK initialization and the inProgress flag, then
 * starts ResetTask. ResetTask clears local stores and, for a targeted request, gathers the
 * matching keys into a deregistration message kept in the facetId field. When that message exists,
 * UafDeregistrationOperation sends it, and UnlockTask may follow to unlock the embedded
 * authenticators noted by addAuthenticator. A full reset instead goes on to HardResetTask, which
 * removes key material, tables and crypto data. Each started run ends by clearing inProgress,
 * marking the SDK uninitialized and invoking the caller's callback.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.MidPreferenceStore;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.db.KeyStore2;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.ados.AdosKeyStore;
import com.qualevik.fido.client.sdk.otp.OotpPolicyStore;
import com.qualevik.fido.client.sdk.otp.OotpTimeIntervalStore;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.AuthenticatorFactory;
import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DeregistrationManager {

    /**
     * Guards against overlapping runs. It is set by startDeregistration and cleared only by the
     * step that ends the chain, so while a run is active further startDeregistration calls return
     * without invoking their callback.
     */
    private boolean inProgress = false;
    /**
     * Embedded authenticators recorded by addAuthenticator during key collection. It stays null
     * when none were found, which lets the deregistration callback skip UnlockTask and finish
     * directly.
     */
    private List<Authenticator> authenticators;

    /**
     * Deregistration message built for the current request, or null when there is
     * nothing to deregister.
     */
    private String facetId;

    /**
     * Last step after a successful targeted deregistration: unlocks the authenticators collected
     * in the outer list and reports the final result to the caller's callback.
     */
    private class UnlockTask extends TaskExecutor<Error> {

        private final Context context;
        private final IUafDeregistrationCallback callback;

        UnlockTask(Context context, IUafDeregistrationCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Error doInBackground() {
            LogUtils.INSTANCE.logVerbose(context, "Process unlock");
            try {
                unlockAuthenticators();
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown while unlocking authenticators");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                // Any failure while unlocking is reported as the generic unexpected error code;
                // the original exception only goes to the log.
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            // Cancellation is handled like a failure: the flag is released and the SDK is marked
            // uninitialized, the same as on an error.
            inProgress = false;
            LogUtils.INSTANCE.logError(context, "Unexpected cancellation of UnlockTask");
            SdkState.getInstance().setInitialized(false);
            callback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, "Unexpected reset cancellation");
        }

        @Override
        protected void onPostExecute(Error error) {
            inProgress = false;
            if (error != null) {
                SdkState.getInstance().setInitialized(false);
                callback.onUafDeregistrationFailed(error.getCode(), error.getMessage());
            } else {
                LogUtils.INSTANCE.logVerbose(context, "Reset completed successfully");
                // Success also marks the SDK uninitialized, so startDeregistration rejects further
                // calls with SDK_NOT_INITIALISED_CODE until the SDK is initialized again.
                SdkState.getInstance().setInitialized(false);
                callback.onUafDeregistrationComplete();
            }
        }
    }

    /**
     * Full wipe used by a reset of all data. It deletes each stored key from its own secure key
     * store, clears the key and counter tables and the supported-authenticator data, and then
     * resets crypto data.
     */
    private class HardResetTask extends TaskExecutor<Error> {

        private final Context context;
        private final IUafDeregistrationCallback callback;

        HardResetTask(Context context, IUafDeregistrationCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Error doInBackground() {

            Error error = null;

            try {
                OotpTimeIntervalStore.clearTimeInterval(context);
                KeyStore2 keyStore2 = SdkState.getInstance().getKeyStore();
                KeyEntry[] keyEntries = keyStore2.listAllKeys();
                for (KeyEntry keyEntry : keyEntries) {
                    // The stored key ID is decoded with uafDecodeKeyId before removal, while the
                    // log line shows the stored form.
                    String keyId = UafMessageUtils.uafDecodeKeyId(keyEntry.getKeyId());
                    // Per-key failures are logged and skipped, so one key that cannot be removed
                    // does not stop the wipe; its row is still dropped when the table is cleared
                    // below.
                    try {
                        LogUtils.INSTANCE.logVerbose(null, "Remove key with ID: " + keyEntry.getKeyId() + ", AAID: " + keyEntry.getUsername());
                        SecureKeyStore secureKeyStore = createKeyStore(keyEntry.getKeyStoreType());
                        secureKeyStore.removeKey(keyId);
                    } catch (Exception e) {
                        LogUtils.INSTANCE.logWarn(context, "Failed to remove key: " + keyId + " Error: " + e.getMessage());
                    }
                }

                LogUtils.INSTANCE.logVerbose(context, "Clear keys table");
                // The tables are cleared only after a removal has been attempted for every key. An
                // exception from here on jumps to the catch block and skips the clears that follow
                // it.
                keyStore2.clear();

                LogUtils.INSTANCE.logVerbose(context, "Clear counters table");
                SdkState.getInstance().getCounterStore().clear();

                LogUtils.INSTANCE.logVerbose(context, "Remove authenticator data");
                AuthenticatorFactory.resetSupportedAuthenticators(context);

            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown while performing hard reset");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                error = ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            } finally {
                // The crypto reset runs whether or not the steps above failed. Its own failure is
                // only logged, so it never changes the Error this method returns.
                try {
                    LogUtils.INSTANCE.logVerbose(context, "Remove crypto data");
                    CryptoSdk.getInstance().reset(context);
                } catch (Exception e) {
                    LogUtils.INSTANCE.logWarn(context, "Failed to remove crypto data: "
                        + e.getMessage());
                }
            }
            return error;
        }

        @Override
        protected void onCancelled() {
            inProgress = false;
            LogUtils.INSTANCE.logError(context, "Unexpected cancellation of HardResetTask");
            SdkState.getInstance().setInitialized(false);
            callback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, "Unexpected reset cancellation");
        }

        @Override
        protected void onPostExecute(Error error) {
            inProgress = false;
            if (error != null) {
                LogUtils.INSTANCE.logDebug(context, "Hard Reset failed: " + error);
                SdkState.getInstance().setInitialized(false);
                callback.onUafDeregistrationFailed(error.getCode(), error.getMessage());
            } else {
                LogUtils.INSTANCE.logVerbose(context, "Hard Reset completed successfully");
                SdkState.getInstance().setInitialized(false);
                callback.onUafDeregistrationComplete();
            }
        }

        /**
         * Builds a key store for a single type by setting useSpecifiedKeyStore, so each key is
         * removed from the store type recorded with it. Entries with no recorded type fall back to
         * Software.
         */
        protected SecureKeyStore createKeyStore(String keyStoreType) throws SecurityFactoryException {

            // Default to the Software Key store
            if (keyStoreType == null) {
                keyStoreType = "Software";
            }

            Bundle parameters = new Bundle();
            parameters.putString("key.property.algorithm", "EC");
            parameters.putString("keyStoreOrder", keyStoreType);
            parameters.putBoolean("useSpecifiedKeyStore", true);

            return SecureStorageFactory.getKeyStoreInstance(context, parameters);
        }
    }

    /**
     * First task of every run. It clears local SDK data and, for a targeted request, builds the
     * deregistration message; onPostExecute then picks the next step.
     */
    private class ResetTask extends TaskExecutor<Error> {

        private final Context context;
        private final String facetIdValue;
        private final String friendlyNameValue;
        private final IUafDeregistrationCallback callback;
        private boolean hardReset;

        ResetTask(Context context, String facetId, String friendlyName, boolean hardReset, IUafDeregistrationCallback callback) throws Exception {
            this.context = context;
            // A null or empty aaid falls back to the facet ID from UafMessageUtils. The
            // constructor declares throws Exception, and since the task is built inside
            // startDeregistration, anything thrown here reaches its catch blocks.
            if (facetId != null && facetId.length() != 0) {
                this.facetIdValue = facetId;
            } else {
                this.facetIdValue = UafMessageUtils.getFacetId(context);
            }
            // The appId passed to startDeregistration arrives here and later selects the narrower
            // key lookup when it is non-empty.
            this.friendlyNameValue = friendlyName;
            this.hardReset = hardReset;
            this.callback = callback;
        }

        @Override
        protected Error doInBackground() {
            LogUtils.INSTANCE.logVerbose(null, "Process reset");

            try {
                // Local stores are cleared for both kinds of reset before any keys are collected.
                // A failure here skips collection, and for a hard reset onPostExecute still moves
                // on to HardResetTask.
                AdosKeyStore.clearAll(context);
                clearPreferences();
                MidPreferenceStore.clearMids(context);
                OotpPolicyStore.clearPolicy(context);
                // Only a targeted request collects keys, always passing all as false. A hard reset
                // leaves the message field null, which onPostExecute reads to choose
                // HardResetTask.
                if (!hardReset) {
                    collectDeregisterRequests(facetIdValue, friendlyNameValue, hardReset);
                }
                return null;
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Get dereg request failed. Error: [" + e.getError() + "]");
                // A UafProcessingException already carries the Error to report, so it is returned
                // unchanged instead of being mapped to the unexpected error code.
                return e.getError();
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during get dereg request");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
        }

        protected void clearPreferences() {
            SDKPreferences.instance().remove(context, "com.qualevik.sdk.friendlyName");
            SDKPreferences.instance().remove(context, "com.qualevik.sdk.deleteEnrollmentData");
            SDKPreferences.instance().remove(context, "com.qualevik.sdk.location.updateTime");
            SDKPreferences.instance().remove(context, "com.qualevik.sdk.supportNativeAuthenticators");
        }

        @Override
        protected void onCancelled() {
            inProgress = false;
            LogUtils.INSTANCE.logVerbose(context, "Unexpected cancellation of ResetTask");
            SdkState.getInstance().setInitialized(false);
            callback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, "Unexpected reset cancellation");
        }

        @Override
        protected void onPostExecute(Error error) {
            // Errors from the clearing stage do not stop a hard reset, which goes on to
            // HardResetTask. A targeted request ends with the failure instead.
            if (error != null) {
                if (hardReset) {
                    LogUtils.INSTANCE.logWarn(context, "Hard Reset clear SDK parameters error: " + error + ". Continue anyway.");
                    new HardResetTask(context, callback).execute();
                } else {
                    inProgress = false;
                    SdkState.getInstance().setInitialized(false);
                    callback.onUafDeregistrationFailed(error.getCode(), error.getMessage());
                }
            } else if (facetId != null) {
                UafDeregistrationOperation uafDeregistrationOperation = new UafDeregistrationOperation();

                uafDeregistrationOperation.deregister(context, facetId,
                    new IUafDeregistrationCallback() {

                        @Override
                        public void onUafDeregistrationComplete() {
                            // With no embedded authenticators collected the run ends here.
                            // Otherwise UnlockTask takes over, and inProgress stays set until it
                            // finishes.
                            if (authenticators == null) {
                                inProgress = false;
                                LogUtils.INSTANCE.logVerbose(context, "Reset completed successfully");
                                SdkState.getInstance().setInitialized(false);
                                callback.onUafDeregistrationComplete();
                            } else {
                                // Unlock the collected embedded authenticators once
                                // the deregistration has been done.
                                new UnlockTask(context, callback).execute();
                            }
                        }

                        @Override
                        public void onUafDeregistrationFailed(int errorCode, String errorMessage) {
                            // A failed deregistration skips unlocking and reports the operation's
                            // own code and message.
                            inProgress = false;
                            LogUtils.INSTANCE.logVerbose(context, "Reset failed");
                            SdkState.getInstance().setInitialized(false);
                            callback.onUafDeregistrationFailed(errorCode, errorMessage);
                        }
                    }
                );
            } else if (hardReset) {
                // No message was built and this is a hard reset, so the wipe follows. inProgress
                // stays set because HardResetTask clears it.
                new HardResetTask(context, callback).execute();
            } else {
                // A targeted request that matched no keys completes successfully without running
                // UafDeregistrationOperation.
                inProgress = false;
                SdkState.getInstance().setInitialized(false);
                callback.onUafDeregistrationComplete();
            }
        }
    }

    public void deregisterAll(Context context, IUafDeregistrationCallback callback) {
        // Full reset: aaid and appId are null, so ResetTask falls back to the application's facet
        // ID and then HardResetTask wipes all keys.
        startDeregistration(context, null, null, true, callback);
    }

    public void deregister(Context context,
                           String aaid,
                           String appId,
                           IUafDeregistrationCallback callback) {

        // Targeted deregistration of the keys matching aaid, narrowed by appId when it is
        // non-empty; no hard wipe follows on success.
        startDeregistration(context, aaid, appId, false, callback);
    }

    public void startDeregistration(Context context,
                                    String aaid,
                                    String appId,
                                    boolean hardReset,
                                    IUafDeregistrationCallback callback) {

        // An uninitialized SDK fails at once. Every completed run leaves the SDK uninitialized, so
        // a second call without re-initialization also ends here.
        if (!SdkState.getInstance().getInitialized()) {
            callback.onUafDeregistrationFailed(ErrorFactory.SDK_NOT_INITIALISED_CODE,
                ErrorFactory.getErrorMessage(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
            return;
        }

        try {
            // A call while a run is active is dropped and its callback is never invoked.
            if (!inProgress) {
                inProgress = true;
                // Results from an earlier run are cleared before the new task can read or add to
                // them.
                facetId = null;
                authenticators = null;

                new ResetTask(context, aaid, appId, hardReset, callback).execute();
            }
        } catch (UafProcessingException e) {
            // Only the ResetTask constructor can throw here, so no task was started; the flag is
            // released and the error reported directly.
            inProgress = false;
            LogUtils.INSTANCE.logError(context, "Deregistration failed. Error: [" + e.getError() + "]");
            SdkState.getInstance().setInitialized(false);
            // Pass the resulting error to the client, no interpretation needed.
            callback.onUafDeregistrationFailed(e.getError().getCode(), e.getError().getMessage());
        } catch (Exception e) {
            inProgress = false;
            LogUtils.INSTANCE.logError(context, "Exception thrown during deregistration");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            SdkState.getInstance().setInitialized(false);
            callback.onUafDeregistrationFailed(ErrorFactory.UNEXPECTED_ERROR_CODE, e.getLocalizedMessage());
        }
    }

    /**
     * Produce a deregistration message for all stored keys, or for the keys matching
     * the given facetId and, if present, friendlyName.
     */
    protected void collectDeregisterRequests(String facetId, String friendlyName, boolean all) throws Exception {

        List<DeregisterAuthenticator> deregAuthenticators = new ArrayList<>();
        KeyEntry[] keyEntries;
        KeyStore2 keyStore = SdkState.getInstance().getKeyStore();

        // The all branch lists every key and does not call addAuthenticator, so no unlock follows
        // for it. The other branches filter by the given facetId, narrowed by friendlyName when it
        // is non-empty.
        if (all) {
            keyEntries = keyStore.listAllKeys();
            for (KeyEntry k : keyEntries) {
                DeregistrationMessages.addAuthenticator(deregAuthenticators, k.getUsername(), k.getKeyId());
            }
        } else if ((friendlyName != null) && !friendlyName.isEmpty()) {
            keyEntries = keyStore.findKeysByAaidAndAppId(facetId, friendlyName);
            for (KeyEntry k : keyEntries) {
                DeregistrationMessages.addAuthenticator(deregAuthenticators, k.getUsername(), k.getKeyId());
                addAuthenticator(k.getUsername());
            }
        } else {
            keyEntries = keyStore.findKeysByAaid(facetId);
            for (KeyEntry k : keyEntries) {
                DeregistrationMessages.addAuthenticator(deregAuthenticators, k.getUsername(), k.getKeyId());
                addAuthenticator(k.getUsername());
            }
        }

        // An empty result leaves the message null, so ResetTask's onPostExecute ends a targeted
        // run without calling UafDeregistrationOperation.
        if (deregAuthenticators.size() == 0) {
            this.facetId = null;
        } else {
            this.facetId = DeregistrationMessages.buildDeregistrationMessage(deregAuthenticators, facetId);
        }
    }

    /**
     * Keep note of embedded authenticators for the purpose of unlocking them following
     * a successful deregistration.
     */
    protected void addAuthenticator(String aaid) {

        OperationHolder operationHolder;
        SdkAuthenticatorHolder sdkAuthenticatorHolder;

        // Only embedded AAIDs that have a registry entry are recorded, and the entry's request is
        // cast to SdkAuthenticatorHolder. One element is added per call, so an AAID with two
        // matching keys is recorded twice.
        if (AuthenticatorRegistry2.getInstance().isEmbeddedAuthenticator(aaid)) {
            operationHolder = AuthenticatorRegistry2.getInstance().getAuthenticator(aaid);
            if (operationHolder != null) {
                sdkAuthenticatorHolder = (SdkAuthenticatorHolder) operationHolder.getRequest();
                // The list is created lazily, so a null list means that no embedded authenticator
                // was found.
                if (authenticators == null) {
                    authenticators = new ArrayList<>();
                }
                authenticators.add(sdkAuthenticatorHolder.getSdkAuthenticator());
            }
        }
    }

    protected void unlockAuthenticators() throws Exception {
        // Each STANDARD authenticator is unlocked with the decimal text of a new SecureRandom
        // long; for example, -4211 becomes "-4211". Other types are left as they are, and a null
        // list does nothing.
        Random rand = new SecureRandom();
        if (authenticators != null) {
            for (Authenticator authenticator : authenticators) {
                if (authenticator.getType() == Authenticator.Type.STANDARD) {
                    authenticator.unlock(new Long(rand.nextLong()).toString());
                }
            }
        }
    }
}

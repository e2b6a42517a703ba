/*
 * Deletes registered keys for a parsed UAF deregistration request on a background task and reports
 * the result through a registration-result callback. start creates a DeregistrationTask, whose
 * doInBackground walks the request's authenticator entries. For each entry it picks one of three
 * private deletion helpers, and each helper ends in KeyDeregistrar.deleteKey. onPostExecute then
 * maps the returned Error to onSuccess or onError. process and cancelAuthenticationUI do nothing
 * here.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.DeregistrationParams;
import com.qualevik.fido.client.sdk.authMan.RegistrationOperation;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;

public class AuthenticatorDeregistrationHandler extends AbstractDeregistrationHandler {

    /**
     * Holds the task in flight; start sets it, and the task's completion and cancel hooks reset it
     * to null.
     */
    private DeregistrationTask deregistrationTask;

    public AuthenticatorDeregistrationHandler(Context context) {
        super(context);
    }

    @Override
    public void process(int requestCode, String messageCode, AuthOperation.ErrorCallback callback) {
        //NOP
    }

    @Override
    public void cancelAuthenticationUI() {
        //NOP
    }

    @Override
    public void start(Context context, DeregistrationParams request, RegistrationOperation.RegistrationResultCallback callback) {
        // Runs with the context held by the base handler
        deregistrationTask = new DeregistrationTask(this.context, request, callback);
        // Every call builds a new task and overwrites the field, so the field tracks only the most
        // recently started run.
        deregistrationTask.execute();
    }

    private class DeregistrationTask extends TaskExecutor<com.qualevik.fido.client.sdk.core.Error> {

        private final Context context;
        private DeregistrationParams request;
        private RegistrationOperation.RegistrationResultCallback callback;

        DeregistrationTask(Context context, DeregistrationParams request, RegistrationOperation.RegistrationResultCallback callback) {
            this.context = context;
            this.request = request;
            this.callback = callback;
        }

        @Override
        protected com.qualevik.fido.client.sdk.core.Error doInBackground() {
            try {
                // Entries are handled in order, and the first exception stops the loop; keys
                // already deleted for earlier entries stay deleted. An AAID that the registry does
                // not know is skipped without error.
                for (DeregisterAuthenticator auth : request.request.authenticators) {
                    // An empty AAID means delete every key for the app; a null AAID would throw
                    // here and end up as the unexpected-error result below.
                    if (auth.aaid.equals("")) {
                        deleteAllKeysForApp(context, request, auth);
                    } else if (AuthenticatorRegistry2.getInstance().getAuthenticator(auth.aaid) != null) {
                        // For a known AAID, an empty keyID widens the deletion to all keys found
                        // for that AAID and app ID, while a non-empty one targets a single key.
                        if (auth.keyID.equals("")) {
                            deleteKeysForAuthenticator(context, request, auth);
                        } else {
                            deleteKeyForAuthenticator(context, request, auth);
                        }
                    }
                }
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Deregistration failed. Error: [" + e.getError() + "]");
                return e.getError();
            } catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown while performing deregistration");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }

            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        @Override
        protected void onPostExecute(com.qualevik.fido.client.sdk.core.Error result) {
            deregistrationTask = null;
            // Code 0 is treated as success; any other code goes to the caller's onError unchanged.
            if (result.getCode() == 0) {
                callback.onSuccess();
            } else {
                callback.onError(result);
            }
        }

        @Override
        protected void onCancelled() {
            deregistrationTask = null;
        }
    }

    private void deleteAllKeysForApp(Context context, DeregistrationParams request, DeregisterAuthenticator auth) throws Exception {
        LogUtils.INSTANCE.logDebug(null, "Attempt to delete all keys on all authenticators mapped to appID: " + request.appId);
        // Each entry found is deleted with its own stored AAID, key ID and key store type, and
        // with COULD_DELETE, so enrolment data may go too.
        for (KeyEntry data : SdkState.getInstance().getKeyStore().findKeysByAaid(request.appId)) {
            KeyDeregistrar.deleteKey(context, data.getAaid(), data.getKeyId(), data.getKeyStoreType(), KeyDeletionMode.COULD_DELETE);
        }
    }

    private void deleteKeysForAuthenticator(Context context, DeregistrationParams request, DeregisterAuthenticator auth) throws Exception {
        LogUtils.INSTANCE.logDebug(null, "Attempt to delete all keys associated with AAID: " + auth.aaid + " and App ID: " + request.appId);
        for (KeyEntry data : SdkState.getInstance().getKeyStore().findKeysByAppIdAndUsername(auth.aaid, request.appId)) {
            KeyDeregistrar.deleteKey(context, auth.aaid, data.getKeyId(), data.getKeyStoreType(), KeyDeletionMode.COULD_DELETE);
        }
    }

    private void deleteKeyForAuthenticator(Context context, DeregistrationParams request, DeregisterAuthenticator auth) throws Exception {
        KeyEntry[] keys = SdkState.getInstance().getKeyStore().findKeysByAppIdAndUsername(auth.aaid, request.appId);
        // Nothing happens when no stored entry carries the requested keyID, so an unknown key is
        // not an error.
        if (hasMatchingKey(auth, keys)) {
            KeyDeletionMode keyDeletionMode = KeyDeletionMode.KEEP;
            // Enrolment data may only be removed when this is the last key found: with 3 entries
            // the mode stays KEEP, and with 1 it becomes COULD_DELETE.
            if (keys.length <= 1) {
                keyDeletionMode = KeyDeletionMode.COULD_DELETE;
            }
            KeyDeregistrar.deleteKey(context, auth.aaid, auth.keyID, findKeyMode(keys, auth.keyID), keyDeletionMode);
        }
    }

    /**
     * Returns the key store type of the first entry whose key ID equals keyId, or "Software" if
     * none does; when called from deleteKeyForAuthenticator, a match is already known to exist.
     */
    protected String findKeyMode(KeyEntry[] keys, String keyId) {
        for (KeyEntry key : keys) {
            if (key.getKeyId().equals(keyId)) {
                return key.getKeyStoreType();
            }
        }
        return "Software";
    }

    private boolean hasMatchingKey(DeregisterAuthenticator auth, KeyEntry[] keys) {
        for (KeyEntry key : keys) {
            if (key.getKeyId().equals(auth.keyID)) {
                return true;
            }
        }
        return false;
    }

}

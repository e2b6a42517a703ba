/*
 * Deletes one registered key. When the AAID belongs to an Embedded or ADoS authenticator, it first
 * deregisters the key inside that authenticator, then removes the matching entries from the SDK
 * key store. Whether enrolment data goes with it depends on the caller's KeyDeletionMode and a
 * stored preference. Failures are logged and rethrown to the caller.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

public class KeyDeregistrar {

    public static void deleteKey(Context context, String aaid, String keyID, String keyMode, KeyDeletionMode keyDelete) throws Exception {

        LogUtils.INSTANCE.logVerbose(context, "Attempt to delete key with AAID: " + aaid + " and keyID: " + keyID);
        try {
            // For any other authenticator type, only the key store entries are removed.
            AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);
            if ((type == AuthenticatorSource.Type2.Embedded) || (type == AuthenticatorSource.Type2.ADoS)) {
                SdkAuthenticatorHolder auth = (SdkAuthenticatorHolder) AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid);

                //Decode keyID
                String authenticatorKeyID = UafMessageUtils.uafDecodeKeyId(keyID);

                LogUtils.INSTANCE.logVerbose(null, "Deregister with internal authenticator. Authenticator keyId: " + authenticatorKeyID);

                boolean deleteEnrollmentData = false;
                // Enrolment data is deleted only when the caller passed COULD_DELETE and the
                // preference, which defaults to "true", parses as true; Boolean.parseBoolean
                // treats any text other than a case-insensitive "true" as false.
                if (keyDelete == KeyDeletionMode.COULD_DELETE) {
                    String deleteEnrollmentDataStr = ExtensionManager.getStore().getPreference(context, "com.qualevik.sdk.deleteEnrollmentData", "true");
                    LogUtils.INSTANCE.logVerbose(null, "Delete enrolment data extension value: " + deleteEnrollmentDataStr);
                    deleteEnrollmentData = Boolean.parseBoolean(deleteEnrollmentDataStr);
                }

                auth.getSdkAuthenticator().deregister(authenticatorKeyID, keyMode, deleteEnrollmentData);
            }
            // Runs after the authenticator call, so if that call throws, the store entry is kept.
            SdkState.getInstance().getKeyStore().deleteKeys(aaid, keyID);

        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context, "Failed to delete key with AAID: " + aaid + " and keyID: " + keyID);
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw e;
        }
    }
}

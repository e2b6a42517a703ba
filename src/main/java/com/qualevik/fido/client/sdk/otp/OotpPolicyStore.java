/*
 * Keeps the OOTP policy string encrypted by SecureStorage and Base64-encoded in SDK preferences
 * under KEY_OOTP_POLICY. loadPolicy reverses storePolicy, and after clearPolicy it returns null.
 */
package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.util.Base64;

import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.crypto.SecureStorageFactory;

public class OotpPolicyStore {
    public static void storePolicy(Context context, String policy) throws Exception {
        // A null policy is ignored and any stored value is kept, so clearPolicy is the only way to
        // remove it.
        if (policy != null) {
            SecureStorage secureStorage = SecureStorageFactory.getStorageInstance(context);
            // getBytes here and new String in loadPolicy both use the platform default charset, so
            // the round trip matches on the same device.
            byte[] buf = secureStorage.encrypt(policy.getBytes());
            String policyString = Base64.encodeToString(buf, Base64.DEFAULT);
            SDKPreferences.instance().putString(context, OtpConstants.KEY_OOTP_POLICY, policyString);
        }
    }

    public static void clearPolicy(Context context) {
        SDKPreferences.instance().remove(context, OtpConstants.KEY_OOTP_POLICY);
    }

    public static String loadPolicy(Context context) throws Exception {
        String value = SDKPreferences.instance().getString(context, OtpConstants.KEY_OOTP_POLICY);
        // Returns null when nothing is stored; OotpGenerator then reports no suitable
        // authenticator.
        if (value != null) {
            SecureStorage secureStorage = SecureStorageFactory.getStorageInstance(context);
            byte[] buf = Base64.decode(value, Base64.DEFAULT);
            byte[] decryptedValue = secureStorage.decrypt(buf);
            return new String(decryptedValue);
        }
        return null;
    }
}

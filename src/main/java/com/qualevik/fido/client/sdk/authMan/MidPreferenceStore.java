/*
 * Stores MID strings in SDK preferences under the caller's key plus a "_MID" suffix, so clearMids
 * can remove every such entry by that suffix.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.util.SDKPreferences;

public class MidPreferenceStore implements MidStore {

    @Override
    public void setMid(Context context, String key, String value) {
        // Key "user1" is stored as "user1_MID", and getMid must be given the same key to read it
        // back.
        SDKPreferences.instance().putString(context, key + "_MID", value);
    }

    @Override
    public String getMid(Context context, String key) {
        return SDKPreferences.instance().getString(context, key + "_MID");
    }

    public static void clearMids(Context context) {
        SDKPreferences.instance().removeKeysWithPostfix(context, "_MID");
    }
}

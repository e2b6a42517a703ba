/*
 * Declares how a MID string is saved and read back per key, given a Context.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

public interface MidStore {
    void setMid(Context context, String key, String value);
    String getMid(Context context, String key);
}

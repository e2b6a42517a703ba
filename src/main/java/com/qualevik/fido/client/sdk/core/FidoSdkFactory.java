/*
 * Builds a new FidoSdkImpl for the given Context on every call; nothing is cached or shared
 * between calls.
 */
package com.qualevik.fido.client.sdk.core;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.impl.FidoSdkImpl;

public class FidoSdkFactory {

    public static IFidoSdk getFidoSdk(Context context) {
        return new FidoSdkImpl(context);
    }
}

/*
 * Contract for extension data collectors that return a Bundle for an authentication state and may
 * throw.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;

public interface BundleProvider {

    Bundle collect(Context context, AuthenticationState state) throws Exception;
}

/*
 * Supplies a bundle holding one fixed SDK version string on every collect call; the context and
 * authentication state are not read.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;

/**
 * <p>Version extension to return the version of the SDK</p>
 */
public class VersionExtension implements BundleProvider {
		
	/**
	 * <p>Constructor</p>
	 */
	public VersionExtension() {
	}

	@Override
	public Bundle collect(Context context, AuthenticationState state) {
				
		// A new bundle is built on each call.
		Bundle bundle = new Bundle();
        bundle.putString("com.qualevik.sdk.version", "4.9.249");
		return bundle;
	}
}

package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.init.Szell;

/**
 * <p>Class to provide the core environment extension. This will simply execute
 * the SZELL environment check if the extension requests it.</p>
 */
public class EnvCheckExtension implements BundleProvider {

	/**
	 * Extension store
	 */
	ExtensionStore store = null;

	/**
	 * <p>Construct an instance of an extension that perfoms the SZELL environment
	 * check.</p>
	 */
	public EnvCheckExtension() {
		/**
		 * Connect to the singleton
		 */
		this.store = ExtensionManager.getStore();
	}

	/**
	 * Construct a bundle containing an entry signifying the response from the
	 * SZELL environment check. If the environment check succeeds there will be
	 * no content.
	 *
	 * @param context Active Android context
	 * @param state Client supplied authentication state object
	 * @return Bundle containing the result of the environment check, or <code>null</code>
	 * if the check has not been requested
	 */
	@Override
	public Bundle collect(Context context, AuthenticationState state) {

		/** Exception holder */
		String szellResult = null;

		/* Pick up the extension store and check whether the environment check is requested */
		String performSzellCheck = store.getValue("com.qualevik.sdk.envCheck", "false");
		// Only a stored value of "true", in any case, requests the check. Anything else, including
		// a missing entry, returns null.
		if (Boolean.parseBoolean(performSzellCheck) == true) {

			/** Construct a bundle to hold the output */
			Bundle bundle = new Bundle();

			/** Perform the SZELL environment check */
			try {
				// An empty bundle means the check passed, and the exception message is reported
				// only on failure.
				Szell.initialise();
			} catch (Exception e) {
				/* Assign the result */
				szellResult = e.getMessage();
				/** Create an extension item */
				bundle.putString("com.qualevik.sdk.response.envCheck", szellResult);
			}

			/** Return the generated bundle */
			return bundle;
		}

		/** Nothing to return */
		return null;
	}
}

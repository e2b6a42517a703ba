package com.qualevik.fido.client.sdk.exts;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.model.Extension;

/**
 * <p>Extension manager takes responsibility for managing buffered extension data.</p>
 */
public class ExtensionManager {

	private static ExtensionManager instance = new ExtensionManager();
	/**
	 * One store is shared for the whole process, so loading a new request overwrites the state of
	 * the previous one.
	 */
	private ExtensionStore store = new DefaultExtensionStore();

	public static ExtensionStore getStore() {

		return instance.store;
	}

	/**
	 * Clear the extension store and fill it with the request extras and extensions
	 * @param extensions Extensions of the current request
	 */
	public static void loadExtensions(Extension[] extensions) {

		// Clearing first keeps values from the previous request from leaking into this one.
		getStore().clear();
		getStore().setRequestBundle(SdkState.getInstance().getExtras());
		getStore().setRequestExtensions(extensions);
	}

	/**
	 * Construct a new instance of the Extension manager
	 */
	private ExtensionManager() {
	}
}

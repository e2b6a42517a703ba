/*
 * Contract implemented by DefaultExtensionStore: it collects extension id/value pairs from
 * requests, authenticators, SDK providers and responses, answers key and prefix lookups, builds
 * the extensions-hash TLV for an authenticator, and drops all collected state through clear.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Extension;

public interface ExtensionStore {

	void addSdkExtensions(Bundle data);
	void addAuthExtensions(Extension[] extensions);
	void addInitBundle(Bundle initBundle);
	void storeResponse(Context context, String aaid, String keyId, Bundle response);
	void setRequestBundle(Bundle initBundle);
	void setRequestExtensions(Extension[] extensions);
	Extension[] getAaidExtensions(String aaid);

	boolean hasExtension(String id);

	Extension[] getAllExtensions();
	Bundle buildBundle(String aaid);
	Bundle getResponseExtensions(Context context, String uafMessage, String prefix);
	Bundle getBundleForVendor(String aaid, Bundle bundle);
	String getPreference(Context context, String key, String defaultValue);
	/**
	 * In DefaultExtensionStore, request extensions take precedence over the request bundle, and
	 * the default is returned when neither has the key.
	 */
	String getValue(String key, String defaultValue);
	Bundle getBundleFor(String key);
	void encryptInitExtensions(Context context);
	byte[] getExtensionsTlv(Authenticator authenticator);
	void clear();
}

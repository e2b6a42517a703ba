/*
 * Answers key queries by reading entries from the SDK key store and wrapping each one as a Key
 * that carries a usability flag. isUsableKey decides that flag per key. Fingerprint-factor
 * authenticators count as usable outright, and all others are tested by opening a SecureKeyStore
 * of the key's store type and signing a fixed challenge. Null or empty facet and app ID parameters
 * fall back to the calling app's facet ID.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.db.KeyStore2;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.UIHelper;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;

import java.util.HashSet;
import java.util.Set;

/**
 * A utility class to manage keys.
 * @hide
 */
public class KeyManager {

	/**
	 * This fixed data is signed only to test that a key can still sign, and the signature is then
	 * discarded.
	 */
	private static final byte[] CHALLENGE = { 0x0,0x1,0x2,0x3,0x4,0x5,0x6,0x7 };
	
	//
	// Helpers
	//
	private Key toKey(Context context, KeyEntry keyEntry) {
		return new Key(keyEntry.getUsername(), keyEntry.getKeyId(),
				keyEntry.getCreatedDtm(), isUsableKey(context, keyEntry),
				keyEntry.getAaid());
	}
	
	/**
	 * Every failure, including a registry or store error, leaves usable false, so an error makes a
	 * key look unusable instead of propagating.
	 */
	private boolean isUsableKey(Context context, KeyEntry key) {
		boolean usable = false;
		try {
			com.qualevik.fido.client.sdk.model.Authenticator authr = AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(key.getAaid());
			Authenticator.Factor factor = UIHelper.getFactor(authr);
			if(factor == Authenticator.Factor.FINGERPRINT) {
				usable = true;
			} else {
				String keyId = key.getKeyId();
				// The key's AAID is passed to the registry.
				SecureKeyStore store = openKeyStore(context, key.getKeyStoreType());
				String uafKeyId = UafMessageUtils.uafDecodeKeyId(keyId);
				usable = canSign(store, uafKeyId);
			}
		} catch(Exception e) {
			// do not make it usable
		}
		
		return usable;
	}
	
	private boolean canSign(SecureKeyStore store, String keyId) {
		try {
			// A null signature and a thrown exception both count as not able to sign.
			byte[] signature = store.sign(keyId, CHALLENGE);
			if(signature != null)
				return true;
		} catch(Exception e) {
			
		}
		
		return false;
	}
	
	private SecureKeyStore openKeyStore(Context context, String ksType) throws SecurityFactoryException {
		// A key with no recorded store type is opened in the "Software" store, with only the EC
		// algorithm and that one store type named in the properties.
		if(ksType == null)
			ksType = "Software";
		Bundle ksProps = new Bundle();
		ksProps.putString("key.property.algorithm", 
				"EC");
		ksProps.putString("keyStoreOrder", ksType);
		ksProps.putBoolean("useSpecifiedKeyStore", true);
		return SecureStorageFactory.getKeyStoreInstance(context, ksProps);
	}
	
	//
	// Exposed methods
	//
	public boolean hasUsableKeyForAppId(Context context, String username, String appId) throws Exception {
		if(username == null || username.isEmpty())
			username = UafMessageUtils.getFacetId(context);
		
		KeyStore2 keyStore = SdkState.getInstance().getKeyStore();
		KeyEntry[] keys = keyStore.findKeysByAppIdAndUsername(appId, username);
		// When no keys exist the method returns true, so true covers both a usable key and no
		// registration at all; false means keys exist and none of them can sign.
		if(keys.length == 0)
			return true;
		
		for(KeyEntry key : keys) {
			if(isUsableKey(context, key))
				return true;
		}
		
		return false;
	}
	
	public Keys getKeys(Context context, String appId, String aaid) throws Exception {
		if(appId == null || appId.isEmpty())
			appId = UafMessageUtils.getFacetId(context);
		Keys result = new Keys();
		KeyStore2 keyStore = SdkState.getInstance().getKeyStore();
		// A null key store gives an empty Keys instead of an exception.
		if(keyStore != null) {
			// The third argument is the username (FidoSdkImpl.getKeys); KeyDatabase's
			// findKeysByAaidAndAppId matches app_id and username, in that order.
			KeyEntry[] keys = keyStore.findKeysByAaidAndAppId(appId, aaid);
			for(KeyEntry key : keys) {
				result.add(toKey(context, key));	
			}
		}
		return result;
	}
	
	public Keys getKeysForFacet(Context context, String facetId) throws Exception {
		if(facetId == null || facetId.isEmpty())
			facetId = UafMessageUtils.getFacetId(context);
		
		KeyStore2 keyStore = SdkState.getInstance().getKeyStore();
		Keys result = new Keys();
		// The facet ID is passed to findKeysByAaid as it stands.
		KeyEntry[] keys = keyStore.findKeysByAaid(facetId);
		for(KeyEntry key : keys)
			result.add(toKey(context, key));
		
		return result;
	}
	
	public String[] getAaids() throws Exception {
		KeyStore2 keyStore = SdkState.getInstance().getKeyStore();
		// The set drops repeated AAIDs, and the order of the returned array is not defined.
		Set<String> aaids = new HashSet<String>();
		KeyEntry[] keys = keyStore.listAllKeys();
		for(KeyEntry k : keys) {
			aaids.add(k.getAaid());
		}
		return aaids.toArray(new String[0]);
	}
	
	public boolean hasUsableKeyForFacet(Context context, String facetId) throws Exception {
		if(facetId == null || facetId.isEmpty())
			facetId = UafMessageUtils.getFacetId(context);
		KeyStore2 keyStore = SdkState.getInstance().getKeyStore();
		KeyEntry[] keys = keyStore.findKeysByAaid(facetId);
		// Uses the same rule as hasUsableKeyForAppId: no keys means true, otherwise true only if
		// at least one key passes isUsableKey.
		if(keys.length == 0)
			return true;
		
		for(KeyEntry key : keys) {
			if(isUsableKey(context, key))
				return true;
		}
		
		return false;
	}
}

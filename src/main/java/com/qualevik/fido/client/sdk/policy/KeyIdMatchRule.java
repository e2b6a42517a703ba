/*
 * Admits an authenticator only if a cached key entry has the candidate's AAID and a key ID listed
 * in the criteria. Call initialize before matches: it needs an "appId" string in the bundle,
 * throws a RuntimeException without one, and caches the entries found for it in the shared
 * SdkState key store. Criteria without key IDs pass every candidate. With
 * "AllowUnregisteredNativeAuthenticators" set, any candidate the registry does not report as
 * embedded passes as well.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.db.KeyStore2;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class KeyIdMatchRule implements AuthenticatorMatcher {
	
	private KeyStore2 database;
	
	/**
	 * Filled by initialize and read by matches, so matches must not reach the key ID loop before
	 * initialize has run.
	 */
	private KeyEntry[] registrations;

	@Override
	public void initialize(Bundle specialParams) throws Exception {
		String appId = null;
		if (specialParams != null) {
			appId = specialParams.getString("appId", null);
		}
		if (appId == null) {
			throw new RuntimeException("appId parameter not supplied.");
		}
		registrations = SdkState.getInstance().getKeyStore().findKeysByAaid(appId);
	}

	@Override
	public boolean matches(Authenticator candidate, MatchCriteria criteria, Bundle specialParams) {
		if (criteria.keyIDs == null) {
			return true;
		}
		boolean allowUnregistered = false;
		if (specialParams != null) {
			allowUnregistered = specialParams.getBoolean("AllowUnregisteredNativeAuthenticators", false);
		}
		if (allowUnregistered && !AuthenticatorRegistry2.getInstance().
				isEmbeddedAuthenticator(candidate.getAaid())) {
			return true;
		}
		// Returns true at the first listed key ID that has an entry with the same AAID, e.g.
		// keyIDs {"k1","k2"} and an entry (candidate AAID, "k2") pass.
		for (String keyId : criteria.keyIDs) {
			for (KeyEntry keyEntry : registrations) {
				// Entries are compared by getAaid against the candidate AAID, so the lookup
				// keys on that field.
				if (keyEntry.getAaid().equals(candidate.getAaid())) {
					if (keyEntry.getKeyId().equals(keyId)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public void setDatabase(KeyStore2 database) {
		this.database = database;
	}
}

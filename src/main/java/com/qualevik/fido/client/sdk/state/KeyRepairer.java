/*
 * Scans all stored keys and runs deletion again through KeyDeregistrar for each key left with
 * state value 1. It returns the usernames of the keys it handled.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.db.KeyStore2;
import com.qualevik.fido.client.sdk.dereg.KeyDeletionMode;
import com.qualevik.fido.client.sdk.dereg.KeyDeregistrar;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple utility to repair the keystore in case unexpected / abnormal behaviour occurred during deregistration.
 */
public class KeyRepairer {

	public static List<String> repairKeys(Context context) throws Exception {
		
		List<String> repaired = new ArrayList<String>();
		KeyStore2 keyStore = SdkState.getInstance().getKeyStore();
		
		KeyEntry[] keys = keyStore.listAllKeys();
		for(KeyEntry key : keys) {
			
			LogUtils.INSTANCE.logDebug(context,
					"Repair: Check AAID: " + key.getUsername() + ", Key ID: " + key.getKeyId()
					+ ", State: " + key.getKeyState());
			
			// keys left in state 1 are deregistered again
			if(key.getKeyState() == 1) {
				KeyDeletionMode deleteMode = KeyDeletionMode.KEEP;
				// COULD_DELETE is chosen only when the store lookup with this key's username and
				// app ID finds at most one entry; otherwise the mode stays KEEP.
				if(keyStore.findKeysByAppIdAndUsername(key.getUsername(), key.getAppId()).length <= 1)
					deleteMode = KeyDeletionMode.COULD_DELETE;
				KeyDeregistrar.deleteKey(context, key.getUsername(), key.getKeyId(), key.getKeyStoreType(), deleteMode);
				
				// One entry is added per repaired key, so the list can repeat a username, and an
				// empty list means no key was in state 1.
				repaired.add(key.getUsername());
			}
		}
		
		return repaired;
	}

}

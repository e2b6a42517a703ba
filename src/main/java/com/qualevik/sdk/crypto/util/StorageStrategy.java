/*
 * Contract for a storage backend choice: isAvailable says whether it applies to the current device
 * and SDK settings, and the two factory methods build its key store and its secure storage.
 */
package com.qualevik.sdk.crypto.util;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorage;

import java.security.NoSuchAlgorithmException;

public interface StorageStrategy {

	boolean isAvailable();

	SecureKeyStore createKeyStore(Context context, Bundle keystoreProperties)
            throws NoSuchAlgorithmException;

	SecureStorage createSecureStorage(Context context, Bundle keystoreProperties);

}

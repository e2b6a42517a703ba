// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the storage interface its
// in-tree implementation (CachingStorage) fulfils, methods as that implementation declares them.
package com.qualevik.sdk.authenticator.data;

import android.content.Context;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.SecureStorage;

public interface Storage {
	String read(String key) throws Exception;

	String read(String key, String defaultValue) throws Exception;

	boolean allowEnroll(String baseName, String publicKey) throws Exception;

	boolean exists(String key) throws Exception;

	String getEnrollCount(String baseName);

	Authenticator.Lock getLockStatus(String baseName) throws Exception;

	SecureStorage getSecureStorage();

	int getSignTimeout(String baseName) throws Exception;

	int getTempLockTime(String baseName) throws Exception;

	String getType();

	String getUnlockCount(String baseName);

	long isLockUntil(String baseName) throws Exception;

	boolean isReenrolFlagPresent(Context context, String baseName) throws Exception;

	void lock(String baseName) throws Exception;

	boolean remove(String key) throws Exception;

	void removeReenrolFlag(Context context, String baseName) throws Exception;

	void resetLock(String baseName) throws Exception;

	boolean unlock(String baseName, String password) throws Exception;

	void updateEnrollCount(String baseName);

	Authenticator.Lock updateLock(String baseName) throws Exception;

	void updateLockParams(String baseName, String maxAttempts, String tempLockTime, String tempLockIncrement) throws Exception;

	void updateSignTimeout(String baseName, String signTimeout) throws Exception;

	void write(String key, String value) throws Exception;

	void writeReenrolFlag(Context context, String baseName) throws Exception;
}

/*
 * Keeps an authenticator's per-name counters, lock timing, settings and last-seen password and
 * public key in a SecureStorage, each as a string under baseName plus a suffix such as -a001.
 * write always goes to the secure storage and, for keys matching cacheKeyPattern, also to an
 * in-memory map. read serves that map first and fills it on a storage hit. The lock methods share
 * state: updateLock bumps the -a001 attempt count and stamps -a007 with the time, getLockStatus,
 * isLockUntil and getTempLockTime derive results from those plus -a008, -a009 and -a00a, and
 * unlock and resetLock clear both.
 */
package com.qualevik.sdk.authenticator.data.impl;

import android.content.Context;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.crypto.SecureStorageFactory;

import java.util.HashMap;
import java.util.Map;

public class CachingStorage implements Storage {

    private SecureStorage secureStorage;
    /**
     * Matches keys ending in -a00 plus one character from the bracket class, e.g. -a001, -a007,
     * -a008, -a009 and -a00a, so attempt and lock values are cached; -a002 to -a005 and -a00b are
     * not, and every read of them goes to the secure storage.
     */
    String cacheKeyPattern = ".*-a00[1|6-a]";
    /**
     * This class removes entries only in remove, so a cached key changed in the secure storage by
     * other means keeps its old value here.
     */
    Map<String, String> cache = new HashMap<>();

    /**
     * A missing key counts as 0, so the first call stores "1"; a non-numeric stored value makes
     * Integer.valueOf throw NumberFormatException.
     */
    private void incrementCounter(String key) throws Exception {
        String cached = read(key);
        if (cached != null) {
            int count = Integer.valueOf(cached);
            write(key, String.valueOf(count + 1));
        } else {
            write(key, "1");
        }
    }

    @Override
    public String read(String key) throws Exception {
        if (cache.containsKey(key)) {
            return cache.get(key);
        } else {
            // On a cache miss the storage is consulted and the bytes are decoded with the platform
            // default charset, the same one getBytes uses in write; a key absent from both yields
            // null.
            if (secureStorage.exists(key)) {
                byte[] data = secureStorage.read(key);
                String value = new String(data);
                // Values of keys matching the cache pattern are also kept in memory
                if (key.matches(cacheKeyPattern)) {
                    cache.put(key, value);
                }
                return value;
            }
        }
        return null;
    }

    @Override
    public String read(String key, String defaultValue) throws Exception {
        String value = this.read(key);
        if (value != null) {
            return value;
        } else {
            return defaultValue;
        }
    }

    public CachingStorage(SecureStorage secureStorage) {
        this.secureStorage = secureStorage;
    }

    private void writeCurrentTime(String key) throws Exception {
        write(key, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Returns false when publicKey equals the value stored under -a005; otherwise it counts an
     * enrolment under -a004, stores the new key and returns true.
     */
    @Override
    public boolean allowEnroll(String baseName, String publicKey) throws Exception {
        String hash = read(baseName + "-a005");
        if (hash != null && publicKey.equals(hash)) {
            return false;
        } else {
            incrementCounter(baseName + "-a004");
            write(baseName + "-a005", publicKey);
            return true;
        }
    }

    @Override
    public boolean exists(String key) throws Exception {
        // Goes straight to the secure storage, ignoring the cache.
        return secureStorage.exists(key);
    }

    @Override
    public String getEnrollCount(String baseName) {
        try {
            String value = read(baseName + "-a004");
            if (value!=null) {
                return value;
            }
        } catch (Exception e) { }
        return "0";
    }

    /**
     * The lock window grows linearly with attempts: with the defaults 30000 and 15000 ms, 2
     * attempts give 30000 + 1*15000 = 45000 ms after the -a007 start time. -a007 must hold a
     * number, because Long.valueOf cannot parse a null read.
     */
    private boolean isTempLockActive(String baseName, int attempts) throws Exception {
        String lockTime = read(baseName + "-a009", "30000");
        String increment = read(baseName + "-a00a", "15000");

        int iLockTime = Integer.valueOf(lockTime);
        int iIncrement = Integer.valueOf(increment);

        long lockStart = Long.valueOf(read(baseName + "-a007"));
        int lockTimeout = iLockTime + ((attempts-1)*iIncrement);
        long lockEnd = lockStart + lockTimeout;
        long now = System.currentTimeMillis();

        return lockEnd > now;
    }

    @Override
    public Authenticator.Lock getLockStatus(String baseName) throws Exception {
        String attempts = read(baseName + "-a001");
        String maxAttempts = read(baseName + "-a008", "3");
        Authenticator.Lock l = Authenticator.Lock.UNLOCKED;

        if (attempts != null) {

            if (Integer.valueOf(attempts) > Integer.valueOf(maxAttempts)) {
                l = Authenticator.Lock.PERMANENT;
            } else {
                if (isTempLockActive(baseName, Integer.valueOf(attempts))) {
                    l = Authenticator.Lock.TEMPORARY;
                } else {
                    l = Authenticator.Lock.UNLOCKED;
                }
            }
        }
        return l;
    }

    @Override
    public SecureStorage getSecureStorage() {
        return secureStorage;
    }

    @Override
    public int getSignTimeout(String baseName) throws Exception {
        String timeout = read(baseName + "-a00b");
        if (timeout != null) {
            return Integer.valueOf(timeout);
        }
        return 30000;
    }

    @Override
    public int getTempLockTime(String baseName) throws Exception {
        int lockTimeout = 0;
        String attempts = read(baseName + "-a001");
        String tempLockTime = read(baseName + "-a009", "30000");
        String tempLockIncrement = read(baseName + "-a00a", "15000");

        if (attempts != null) {
            int n = Integer.valueOf(attempts);
            lockTimeout = Integer.valueOf(tempLockTime) + ((n-1)*Integer.valueOf(tempLockIncrement));
            lockTimeout = lockTimeout/1000;
        }
        return lockTimeout;
    }

    @Override
    public String getType() {
        return secureStorage.getType();
    }

    @Override
    public String getUnlockCount(String baseName) {
        try {
            String value = read(baseName + "-a003");
            if (value!=null) {
                return value;
            }
        } catch (Exception e) { }
        return "0";
    }

    @Override
    public long isLockUntil(String baseName) throws Exception {
        long until = 0;
        String attempts = read(baseName + "-a001");
        String maxAttempts = read(baseName + "-a008", "3");

        if (attempts != null) {
            int iAttempts = Integer.valueOf(attempts);
            if (iAttempts > Integer.valueOf(maxAttempts)) {
                until = -1;
            } else {

                String lockTime = read(baseName + "-a009", "30000");
                String increment = read(baseName + "-a00a", "15000");

                int iLockTime = Integer.valueOf(lockTime);
                int iIncrement = Integer.valueOf(increment);
                int lockTimeout = iLockTime + ((iAttempts-1)*iIncrement);

                long epoch = Long.valueOf(read(baseName + "-a007"));

                until = epoch + lockTimeout;
            }

        }
        return until;
    }

    @Override
    public boolean isReenrolFlagPresent(Context context, String baseName) throws Exception {
        com.qualevik.sdk.crypto.SecureKeyStore s = SecureStorageFactory.getKeyStoreInstance(context, null);
        return s.hasKey(baseName + "-a00c");
    }

    @Override
    public void lock(String baseName) throws Exception {
        write(baseName + "-a001", "2");
    }

    @Override
    public boolean remove(String key) throws Exception {
        // Remove from cache
        if (cache.containsKey(key)) {
            cache.remove(key);
        }
        return secureStorage.remove(key);
    }

    @Override
    public void removeReenrolFlag(Context context, String baseName) throws Exception {
        com.qualevik.sdk.crypto.SecureKeyStore s = SecureStorageFactory.getKeyStoreInstance(context, null);
        s.removeKey(baseName + "-a00c");
    }

    @Override
    public void resetLock(String baseName) throws Exception {
        remove(baseName + "-a001");
        remove(baseName + "-a007");
    }

    @Override
    public boolean unlock(String baseName, String password) throws Exception {
        String hash = read(baseName + "-a002");
        if (hash != null && password.equals(hash)) {
            return false;
        } else {
            incrementCounter(baseName + "-a003");
            write(baseName + "-a002", password);
            remove(baseName + "-a001");
            remove(baseName + "-a007");
            return true;
        }
    }

    @Override
    public void updateEnrollCount(String baseName) {
        try {
            incrementCounter(baseName + "-a004");
        } catch (Exception e) {
        }
    }

    @Override
    public Authenticator.Lock updateLock(String baseName) throws Exception {
        incrementCounter(baseName + "-a001");
        writeCurrentTime(baseName + "-a007");
        return getLockStatus(baseName);
    }

    @Override
    public void updateLockParams(String baseName, String maxAttempts, String tempLockTime, String tempLockIncrement) throws Exception {
        if (maxAttempts != null) {
            write(baseName + "-a008", maxAttempts);
        }
        if (tempLockTime != null) {
            write(baseName + "-a009", tempLockTime);
        }
        if (tempLockIncrement != null) {
            write(baseName + "-a00a", tempLockIncrement);
        }
    }

    @Override
    public void updateSignTimeout(String baseName, String signTimeout) throws Exception {
        if (signTimeout != null) {
            write(baseName + "-a00b", signTimeout);
        }
    }

    @Override
    public void write(String key, String value) throws Exception {
        secureStorage.write(key, value.getBytes());
        // Values of keys matching the cache pattern are also kept in memory
        if (key.matches(cacheKeyPattern)) {
            cache.put(key, value);
        }
    }

    @Override
    public void writeReenrolFlag(Context context, String baseName) throws Exception {
        com.qualevik.sdk.crypto.SecureKeyStore s = SecureStorageFactory.getKeyStoreInstance(context, null);
        s.createSecretKey(baseName + "-a00c", null);
    }
}

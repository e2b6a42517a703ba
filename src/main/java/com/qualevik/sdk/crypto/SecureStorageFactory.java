/*
 * Chooses a secure storage or key store implementation by walking an ordered list of security
 * method names and asking the strategy registered for each one. The order comes from the
 * "keyStoreOrder" extension when it yields at least one name, and otherwise from the built-in
 * default. Unknown names are skipped; unavailable ones are skipped unless "useSpecifiedKeyStore"
 * is true. A method whose creation throws is logged and the next one is tried. The overloads that
 * take a non-null key bypass the strategies and build software-backed storage around a
 * SaltedCipher of that key.
 */
package com.qualevik.sdk.crypto;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.crypto.cryptograpy.BaseCryptography;
import com.qualevik.sdk.crypto.cryptograpy.SaltedCipher;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.crypto.keystore.AndroidSecureKeyStore;
import com.qualevik.sdk.crypto.storage.SoftwareSecureStorage;
import com.qualevik.sdk.crypto.util.CryptographyFactory;
import com.qualevik.sdk.crypto.util.HardwareKeystoreAttestedStrategy;
import com.qualevik.sdk.crypto.util.HardwareKeystoreStrategy;
import com.qualevik.sdk.crypto.util.HardwareOsStrategy;
import com.qualevik.sdk.crypto.util.StorageStrategy;
import com.qualevik.sdk.crypto.util.SoftwareKeystoreAttestedStrategy;
import com.qualevik.sdk.crypto.util.SoftwareKeystoreStrategy;
import com.qualevik.sdk.crypto.util.SoftwareNoKeystoreStrategy;
import com.qualevik.sdk.crypto.util.SoftwareStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SecureStorageFactory {

    /**
     * Default order from most to least preferred; "TEE" has no entry in securityMethods, so it is
     * always logged and skipped.
     */
    private static List defaultKeyStoreOrder = new ArrayList();
    private static Map securityMethods;

    static {
        defaultKeyStoreOrder.add("HardwareKeystoreAttested");
        defaultKeyStoreOrder.add("SoftwareKeystoreAttested");
        defaultKeyStoreOrder.add("HardwareOS");
        defaultKeyStoreOrder.add("HardwareKeystore");
        defaultKeyStoreOrder.add("SoftwareKeystore");
        defaultKeyStoreOrder.add("SoftwareNoKeystore");
        defaultKeyStoreOrder.add("Software");
        defaultKeyStoreOrder.add("TEE");
        securityMethods = new HashMap();
        securityMethods.put("HardwareKeystoreAttested", new HardwareKeystoreAttestedStrategy());
        securityMethods.put("SoftwareKeystoreAttested", new SoftwareKeystoreAttestedStrategy());
        securityMethods.put("HardwareOS", new HardwareOsStrategy());
        securityMethods.put("HardwareKeystore", new HardwareKeystoreStrategy());
        securityMethods.put("SoftwareKeystore", new SoftwareKeystoreStrategy());
        securityMethods.put("SoftwareNoKeystore", new SoftwareNoKeystoreStrategy());
        securityMethods.put("Software", new SoftwareStrategy());
    }

    private static void ensureInitialized() throws SecurityFactoryException {
        if (!CryptoSdk.getInstance().isInitialized()) {
            throw new SecurityFactoryException("The crypto SDK has not been initialized.");
        }
    }

    /**
     * Each call returns a new BaseCryptography.
     */
    public static Cryptography getCryptographyInstance() {
        return new BaseCryptography();
    }

    /**
     * Uses the same selection loop as getStorageInstance(Context, Bundle) but calls
     * createKeyStore; a null extensions bundle means the default order and availability checks.
     */
    public static SecureKeyStore getKeyStoreInstance(Context context, Bundle extensions) throws SecurityFactoryException {

        ensureInitialized();

        List keyStoreOrder = getKeyStoreOrder(extensions);

        SecureKeyStore keyStore = null;

        for (Iterator iterator = keyStoreOrder.iterator(); iterator.hasNext();) {
            String securityMethod = (String) iterator.next();
            StorageStrategy storage = (StorageStrategy) securityMethods.get(securityMethod);
            if (storage == null) {
                Log.w("DAON", "Ignoring unrecognized security method: " + securityMethod);
            } else if (!isSpecifiedKeyStoreUsed(extensions) && !storage.isAvailable()) {
                Log.w("DAON", "Ignoring unavailable security method: " + securityMethod);
            } else {
                try {
                    keyStore = storage.createKeyStore(context, extensions);
                    break;
                } catch (Exception e) {
                    Log.e("DAON", "Failed to get secure storage implementation for security method: "
                            + securityMethod + ". Try next method if possible.", e);
                }
            }
        }

        // Reached when the list is exhausted, for example when every listed name is unknown.
        if (keyStore == null) {
            throw new SecurityFactoryException("No secure key store implementation could be created.");
        }

        return keyStore;
    }

    public static SecureStorage getStorageInstance(Context context) throws SecurityFactoryException {
        return getStorageInstance(context, new Bundle());
    }

    public static Cryptography getCryptographyInstance(String key) {
        return new SaltedCipher(key);
    }

    /**
     * With a key, storage is built directly around the default algorithm's cipher key rather than
     * the configured algorithm; without one, it uses the strategy search with an empty bundle.
     */
    public static SecureStorage getStorageInstance(Context context, String key) throws Exception {
        if (key == null) {
            return getStorageInstance(context, new Bundle());
        }
        else {
            String cipherAlgo = CryptoSdk.DEFAULT_CIPHER_ALGORITHM;
            return new SoftwareSecureStorage(context, new SaltedCipher(key),
                CryptographyFactory.getCipherKey(context, cipherAlgo));
        }
    }

    /**
     * An absent or empty "keyStoreOrder" string keeps the default list; for example, " Software ,
     * HardwareOS" yields Software then HardwareOS.
     */
    private static List getKeyStoreOrder(Bundle extensions) {
        List keyStoreOrder = defaultKeyStoreOrder;
        if (extensions != null) {
            List tempOrder = parseOrder(extensions.getString("keyStoreOrder"));
            if (tempOrder != null && tempOrder.size() > 0) {
                keyStoreOrder = tempOrder;
            }
        }
        return keyStoreOrder;
    }

    /**
     * Throws SecurityFactoryException when the SDK is not initialized or when no listed method
     * produces storage.
     */
    public static SecureStorage getStorageInstance(Context context, Bundle extensions) throws SecurityFactoryException {

        ensureInitialized();

        List keyStoreOrder = getKeyStoreOrder(extensions);

        SecureStorage gateKeeper = null;

        for (Iterator iterator = keyStoreOrder.iterator(); iterator.hasNext();) {
            String securityMethod = (String) iterator.next();

            StorageStrategy storage = (StorageStrategy) securityMethods.get(securityMethod);

            if (storage == null) {
                Log.w("DAON", "Ignoring unrecognized security method: " + securityMethod);
            } else if (!isSpecifiedKeyStoreUsed(extensions) && !storage.isAvailable()) {
                Log.w("DAON", "Ignoring unavailable security method: " + securityMethod);
            } else {
                try {
                    gateKeeper = storage.createSecureStorage(context, extensions);
                    break;
                } catch (Exception e) {
                    Log.e("DAON", "Failed to get secure storage implementation for security method: "
                            + securityMethod + ". Try next method if possible.", e);
                }
            }
        }

        if (gateKeeper == null) {
            throw new SecurityFactoryException("No secure storage implementation could be created.");
        }

        return gateKeeper;
    }

    /**
     * Each item is trimmed, so "a,,b" keeps an empty middle name that the caller logs as
     * unrecognized; trailing empty items are dropped by String.split.
     */
    private static List parseOrder(String tempOrder) {
        if (tempOrder == null) {
            return null;
        }
        List newKeyStoreOrder = new ArrayList();
        if (tempOrder.length() > 0) {
            String[] orderList = tempOrder.split(",");
            for (int i = 0; i < orderList.length; i++) {
                String tempOrderItem = orderList[i];
                newKeyStoreOrder.add(tempOrderItem.trim());
            }
        }

        return newKeyStoreOrder;
    }

    /**
     * False when extensions is null or lacks the flag, so availability checks apply by default.
     */
    private static boolean isSpecifiedKeyStoreUsed(Bundle extensions) {
        if(extensions != null)
            return extensions.getBoolean("useSpecifiedKeyStore", false);
        return false;
    }

    /**
     * Checks initialization first; a null key falls back to the strategy search, and a non-null
     * key builds an AndroidSecureKeyStore with the default algorithm's cipher key.
     */
    public static SecureKeyStore getKeyStoreInstance(Context context, String key, Bundle extensions) throws Exception {

        ensureInitialized();

        if (key == null) {
            return getKeyStoreInstance(context, extensions);
        }
        else {
            String cipherAlgo = CryptoSdk.DEFAULT_CIPHER_ALGORITHM;
            return new AndroidSecureKeyStore(context, new SaltedCipher(key),
                CryptographyFactory.getCipherKey(context, cipherAlgo), extensions);
        }
    }

    /**
     * Like getStorageInstance(Context, String) but checks initialization first and passes
     * extensions to the strategy search when the key is null.
     */
    public static SecureStorage getStorageInstance(Context context, String key, Bundle extensions) throws Exception {

        ensureInitialized();

        if (key == null) {
            return getStorageInstance(context, extensions);
        }
        else {
            String cipherAlgo = CryptoSdk.DEFAULT_CIPHER_ALGORITHM;
            return new SoftwareSecureStorage(context, new SaltedCipher(key),
                CryptographyFactory.getCipherKey(context, cipherAlgo));
        }
    }
}

package com.qualevik.sdk.authenticator.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.data.impl.CachingStorage;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;

import java.io.ByteArrayOutputStream;
import java.util.Set;

/**
 * General static storage utility functions
 */
public class StorageUtils {

    /**
     * Created lazily by getDefaultStorage and then reused. There is no synchronization, so
     * concurrent first calls may each create one.
     */
    private static Storage defaultStorage;

    private static Storage createStorage(Context context, String storageOrder, boolean isSpecified)
            throws SecurityFactoryException {

        // With no order given, "Software" is used as the key store order.
        if (storageOrder == null) {
            storageOrder = "Software";
        }

        Bundle options = new Bundle();
        options.putString("keyStoreOrder", storageOrder);
        // The key is added only when true, so when false the options hold only the order.
        if (isSpecified) {
            options.putBoolean("useSpecifiedKeyStore", true);
        }

        return StorageUtils.getInstance(context, options);
    }

    /**
     * Convenience method to clear keys from a shared preference bundle using default options.
     * @param context The app context
     * @param bundleId The bundle id
     * @param keys The keys to be cleared within the bundle
     */
    public static void clearKeysFromBundle(Context context, String bundleId, String[] keys) {
        SharedPreference.instance().clearKeysFromBundle(context, bundleId, keys);
    }

    public static byte[] decode(String content) {
        return Base64.decode(content, Base64.DEFAULT);
    }

    public static String encode(byte[] content) {
        // NO_WRAP leaves out line breaks. The decode method here uses DEFAULT, which also accepts
        // unwrapped input.
        return Base64.encodeToString(content, Base64.NO_WRAP);
    }

    /**
     * Get a bundle from a shared preference using default options.
     * @param context The app context
     * @param prefName The preference name
     * @return The bundle
     */
    public static Bundle getBundle(Context context, String prefName) {
        return SharedPreference.instance().getBundle(context, prefName);
    }

    public static Storage getDefaultStorage(Context context)
            throws SecurityFactoryException {

        // Create the default storage once
        if (defaultStorage == null) {
            defaultStorage = createStorage(context, null, true);
        }

        return defaultStorage;
    }

    /**
     * Builds new storage on every call; only the default storage is cached.
     */
    public static Storage getEnrolmentStorage(Context context, String authenticatorId)
            throws Exception {

        String enrolmentStorageType = getEnrolmentStorageType(context, authenticatorId);

        return createStorage(context, enrolmentStorageType, true);
    }

    public static String getEnrolmentStorageType(Context context, String authenticatorId)
            throws Exception {

        // This key must match the one written in updateEnrolmentStorage.
        String enrolmentStorageTypeKey = authenticatorId + "-a006";

        // Get the default storage
        Storage storage = getDefaultStorage(context);

        // Get the enrolment storage type for this authenticator
        //noinspection UnnecessaryLocalVariable
        String enrolmentStorageType = storage.read(enrolmentStorageTypeKey);

        return enrolmentStorageType;
    }

    /**
     * Get a storage instance based on the options provided
     * @param context App Context
     * @param options The storage options
     * @return {@link Storage} instance
     */
    public static Storage getInstance(Context context, Bundle options)
            throws SecurityFactoryException {
        com.qualevik.sdk.crypto.SecureStorage storage = SecureStorageFactory.getStorageInstance(context, options);
        // Every instance is wrapped for caching, so each call gets its own cache.
        return new CachingStorage(storage);
    }

    /**
     * Convenience method to remove a bundle from shared preferences using default options.
     * @param context The app context to which the bundle belongs
     * @param bundleId The bundle id
     */
    public static void removeBundle(Context context, String bundleId) {
        SharedPreference.instance().removeBundle(context, bundleId);
    }

    /**
     * Convenience method to store any bundle to shared preferences using default options.
     * @param context The app context
     * @param bundleId The bundle id
     * @param bundle The bundle supplied
     */
    public static void setBundle(Context context, String bundleId, Bundle bundle) {
        /* Each value is stored as a string preference under the key "bundleId.name"
         */
        if (bundle != null) {
            Set<String> bundleKeys = bundle.keySet();
            for (String key : bundleKeys) {
                // Values are converted with String.valueOf, so types are lost and a null value is
                // stored as the text "null".
                SharedPreference.instance().putString(context, bundleId + "." + key, String.valueOf(bundle.get(key)));
            }
        }
    }

    public static byte[] toPNG(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream);
        return stream.toByteArray();
    }

    public static void updateEnrolmentStorage(Context context, String authenticatorId, String storageType)
            throws Exception {

        String enrolmentStorageTypeKey = authenticatorId + "-a006";

        // Create storage instance of the passed in storage type
        Storage storage = createStorage(context, storageType, false);
        String storedStorageType = storage.getType();

        // Get the default storage
        Storage defaultStorage = getDefaultStorage(context);

        // Update the enrolment storage type for this authenticator
        defaultStorage.write(enrolmentStorageTypeKey, storedStorageType);
    }
}

package com.qualevik.fido.client.sdk.util;

import android.content.Context;

import com.qualevik.fido.client.sdk.ados.AdosKeyStore;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;

public class SdkVersion {

    public final static Version2 VERSION = new Version2("4.3.0.7");

    /**
     * The version from the extension store takes precedence over the one saved in the key store.
     * Returns null when the extension store is null or neither source has a version.
     */
    public static Version2 getVersion(Context context, ExtensionStore extensionStore) {
        if(extensionStore == null) {
            return null;
        }
        String version = extensionStore.getValue("com.qualevik.identityx.version", (String) null);
        return resolveVersion(context, version);
    }

    private static Version2 resolveVersion(Context context, String version) {
        boolean fromKeystore = false;
        if(version == null) {
            version = AdosKeyStore.getIdxVersion(context);
            fromKeystore = true;
        }

        if(version == null) {
            return null;
        }

        // Only a version taken from the extension store is saved, so the key store keeps the last
        // reported version for later calls. A malformed string makes the Version2 constructor
        // throw before it is saved.
        Version2 result = new Version2(version);
        if(!fromKeystore) {
            AdosKeyStore.saveIdxVersion(context, version);
        }

        return result;
    }

    /**
     * A null version counts as unsupported.
     */
    public static boolean isAtLeastSdkVersion(Version2 version) {
        return (version != null && version.compareTo2(VERSION) >= 0);
    }

    public static boolean isSupported(Context context, ExtensionStore extensionStore) {
        return isAtLeastSdkVersion(getVersion(context, extensionStore));
    }

}

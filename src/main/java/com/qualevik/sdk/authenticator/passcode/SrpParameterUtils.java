/*
 * Reads mandatory SRP values from a request bundle and maps the hash-algorithm code to a Java
 * digest name.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.util.ExtensionUtils;

public class SrpParameterUtils {

    /**
     * Throws an unchecked exception naming the missing parameter rather than returning null.
     */
    public static String getRequiredParameter(String name, Bundle requestBundle) {
        String value = ExtensionUtils.getExtension(requestBundle, name, null);
        if (value == null) {
            throw new RuntimeException("Missing mandatory SRP parameter, " + name + ".");
        }
        return value;
    }

    /**
     * Null or any unlisted code yields null.
     */
    public static String getHashAlgorithm(String value) {
        if (value == null) {
            return null;
        } else {
            switch(value) {
                case "H1":
                    return "SHA-256";
                case "H2":
                    return "SHA-512";
                default:
                    return null;
            }
        }
    }
}

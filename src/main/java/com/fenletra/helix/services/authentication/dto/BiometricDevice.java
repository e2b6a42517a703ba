/*
 * String values for a biometric device type, plus a source-only Type annotation for marking
 * parameters that take them, as BiometricTokenRequest does.
 */
package com.fenletra.helix.services.authentication.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BiometricDevice {

    public static final String PHONE = "Phone";

    public static final String UNKNOWN = "Unknown";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}

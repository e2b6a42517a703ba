/*
 * Biometric token result carrying the token cipher text plus two independent flags: whether the
 * call succeeded and whether this authentication method is disabled.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

public class BiometricTokenResponse extends BaseHelixRollingKeyDto {

    @SerializedName("biometricTokenCipher")
    public final String biometricTokenCipher;

    /**
     * Nothing here ties this flag to authenticationMethodDisabled, so all four true/false
     * combinations can be represented.
     */
    @SerializedName("isSuccessful")
    public final boolean isSuccessful;

    /**
     * Whether or not the biometric token authentication method has been disabled.
     */
    @SerializedName("authenticationMethodDisabled")
    public final boolean authenticationMethodDisabled;

    /**
     * Arguments follow the field order: cipher, success flag, disabled flag.
     */
    public BiometricTokenResponse(String biometricTokenCipher,
                                  boolean isSuccessful,
                                  boolean authenticationMethodDisabled) {
        this.biometricTokenCipher = biometricTokenCipher;
        this.isSuccessful = isSuccessful;
        this.authenticationMethodDisabled = authenticationMethodDisabled;
    }

    @Override
    public String toString() {
        // Prints the cipher value in full, followed by the parent's toString.
        return "BiometricTokenResponse{" +
                "biometricTokenCipher='" + biometricTokenCipher + '\'' +
                ", isSuccessful=" + isSuccessful +
                ", authenticationMethodDisabled=" + authenticationMethodDisabled +
                "} " + super.toString();
    }
}

/*
 * Authentication result that adds an onboarding flag, switches and a list of digital-activation
 * status codes to the authenticated flag and rolling-key seed kept by BaseHelixAuthResponse. The
 * three DA_STATUS constants are the int codes 0, 1 and 2. toString prints this class's fields and
 * then appends the superclass output, so one call shows the whole chain, e.g. AuthResponse{...}
 * BaseHelixAuthResponse{...} followed by the parent's text.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AuthResponse extends BaseHelixAuthResponse {

    /**
     * The customer needs to set their password.
     */
    public static final int DA_STATUS_NEEDS_TO_SET_PASSWORD = 0;

    /**
     * The customer needs to register for net code.
     */
    public static final int DA_STATUS_NEEDS_TO_REGISTER_FOR_NETCODE = 1;

    /**
     * The customer needs to accept the Terms & Conditions.
     */
    public static final int DA_STATUS_NEEDS_TO_ACCEPT_TNCS = 2;

    @SerializedName("isOnBoarding")
    public final boolean isOnBoarding;

    @SerializedName("switches")
    public final Switches switches;

    /**
     * A list, so one response can carry several codes at once; entries are Integer objects that
     * unbox when compared with the int constants, which throws NullPointerException on a null
     * entry.
     */
    @SerializedName("digitalActivationStatus")
    public final List<Integer> digitalActivationStatus;

    public AuthResponse(boolean isAuthenticated,
                        boolean isOnBoarding,
                        String rollingKeySeed,
                        List<Integer> digitalActivationStatus,
                        Switches switches) {

        super(isAuthenticated, rollingKeySeed);

        this.isOnBoarding = isOnBoarding;
        this.digitalActivationStatus = digitalActivationStatus;
        this.switches = switches;
    }

    @Override
    public String toString() {
        return "AuthResponse{" +
                "isOnBoarding=" + isOnBoarding +
                ", switches=" + switches +
                ", digitalActivationStatus=" + digitalActivationStatus +
                "} " + super.toString();
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface DigitalActivationStatus {
    }
}

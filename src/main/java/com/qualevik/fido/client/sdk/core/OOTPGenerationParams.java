/*
 * Immutable holder for an OOTP generation request: app ID, username, generation mode and
 * authenticator filter. The constructor is package-private, so callers outside the package use the
 * nested Builder. The Builder starts mode and filter at the class defaults and leaves app ID and
 * username null until set. Each setter returns the same Builder so calls can be chained, and build
 * copies the current values into a new object, so setter calls made after build do not affect
 * objects already built.
 */
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.core.IFidoSdk.AuthenticatorFilter;
import com.qualevik.fido.client.sdk.core.IFidoSdk.OOTPGenerationMode;

public class OOTPGenerationParams {

    /**
     * Defaults taken by the Builder when setMode or setAuthenticatorFilter is never called.
     */
    private final static OOTPGenerationMode defaultMode = OOTPGenerationMode.IdentifyWithOTP;
    private final static AuthenticatorFilter defaultAuthenticatorFilter = AuthenticatorFilter.UnregisteredEmbedded;

    private final String appID;
    private final OOTPGenerationMode mode;
    private final String username;
    private final AuthenticatorFilter authenticatorFilter;

    OOTPGenerationParams(String appID, String username, OOTPGenerationMode mode, AuthenticatorFilter authenticatorFilter) {
        this.appID = appID;
        this.username = username;
        this.mode = mode;
        this.authenticatorFilter = authenticatorFilter;
    }

    static OOTPGenerationMode getDefaultMode() {
        return defaultMode;
    }

    static AuthenticatorFilter getDefaultAuthenticatorFilter() {
        return defaultAuthenticatorFilter;
    }

    public String getAppID() { return appID; }

    public AuthenticatorFilter getAuthenticatorFilter() {
        return authenticatorFilter;
    }

    public OOTPGenerationMode getMode() { return mode; }

    public String getUsername() {
        return username;
    }

    public static class Builder {

        /**
         * Passing null to a setter replaces the default with null; build does no checking.
         */
        private String appID;
        private OOTPGenerationMode mode = getDefaultMode();
        private String username;
        private AuthenticatorFilter authenticatorFilter = getDefaultAuthenticatorFilter();

        public Builder() {
        }

        public OOTPGenerationParams build() {
            return new OOTPGenerationParams(appID, username, mode, authenticatorFilter);
        }

        public Builder setAppID(String appID) {
            this.appID = appID;
            return this;
        }

        public Builder setAuthenticatorFilter(AuthenticatorFilter authenticatorFilter) {
            this.authenticatorFilter = authenticatorFilter;
            return this;
        }

        public Builder setMode(OOTPGenerationMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }
    }
}

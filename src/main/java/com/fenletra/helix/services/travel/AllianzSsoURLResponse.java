/*
 * Travel response that adds the SSO URL read from the ssoUrl key; it has no setter, so only
 * deserialization fills it.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

public class AllianzSsoURLResponse extends TravelResponse {

    @SerializedName("ssoUrl")
    private String mSsoUrl;

    public AllianzSsoURLResponse() {
    }

    public String getSsoUrl() {
        return mSsoUrl;
    }
}

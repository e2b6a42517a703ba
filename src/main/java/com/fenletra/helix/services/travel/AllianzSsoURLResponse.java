package com.fenletra.helix.services.travel;

import Na.c_2;

public class AllianzSsoURLResponse extends TravelResponse {

    /**
     * Null until the response is populated from the "ssoUrl" key; the constructor sets nothing.
     */
    @c_2("ssoUrl")
    private String mSsoUrl;

    public AllianzSsoURLResponse() {
    }

    public String getSsoUrl() {
        return mSsoUrl;
    }
}

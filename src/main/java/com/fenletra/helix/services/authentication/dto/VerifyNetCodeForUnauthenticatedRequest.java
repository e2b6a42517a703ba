package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

public class VerifyNetCodeForUnauthenticatedRequest {

    /**
     * The context comes from an earlier reply and is sent under "Context" together with the
     * NetCode being verified.
     */
    @c_2("Context")
    public final String unauthenticatedContextToken;

    @c_2("netCode")
    public final String netCode;

    public VerifyNetCodeForUnauthenticatedRequest(String unauthenticatedContextToken, String netCode) {
        this.unauthenticatedContextToken = unauthenticatedContextToken;
        this.netCode = netCode;
    }
}

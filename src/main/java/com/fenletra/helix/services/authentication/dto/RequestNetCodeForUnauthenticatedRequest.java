package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

public class RequestNetCodeForUnauthenticatedRequest {

    /**
     * The JSON key is capitalised "Context", which differs from the Java field name.
     */
    @c_2("Context")
    public final String unauthenticatedContextToken;

    public RequestNetCodeForUnauthenticatedRequest(String unauthenticatedContextToken) {
        this.unauthenticatedContextToken = unauthenticatedContextToken;
    }
}

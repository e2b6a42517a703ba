package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

public class RetrieveClientNumberRequest {

    /**
     * Uses the capitalised key "Context", the same key as the other unauthenticated requests.
     */
    @c_2("Context")
    public final String unauthenticatedTokenContext;

    public RetrieveClientNumberRequest(String unauthenticatedTokenContext) {
        this.unauthenticatedTokenContext = unauthenticatedTokenContext;
    }
}

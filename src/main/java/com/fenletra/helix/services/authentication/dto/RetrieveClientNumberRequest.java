/*
 * Request carrying an unauthenticated context token under the capitalised "Context" key, the same
 * key RequestNetCodeForUnauthenticatedRequest uses.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

public class RetrieveClientNumberRequest {

    @SerializedName("Context")
    public final String unauthenticatedTokenContext;

    public RetrieveClientNumberRequest(String unauthenticatedTokenContext) {
        this.unauthenticatedTokenContext = unauthenticatedTokenContext;
    }
}

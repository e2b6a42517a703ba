/*
 * Request carrying an unauthenticated context token under the capitalised "Context" key, unlike
 * the lowercase "context" that BaseHelixContextResponse reads.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

public class RequestNetCodeForUnauthenticatedRequest {

    @SerializedName("Context")
    public final String unauthenticatedContextToken;

    public RequestNetCodeForUnauthenticatedRequest(String unauthenticatedContextToken) {
        this.unauthenticatedContextToken = unauthenticatedContextToken;
    }
}

/*
 * Request pairing an unauthenticated context token, under the capitalised "Context" key, with a
 * net code under "netCode".
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

public class VerifyNetCodeForUnauthenticatedRequest {

    @SerializedName("Context")
    public final String unauthenticatedContextToken;

    @SerializedName("netCode")
    public final String netCode;

    /**
     * Token comes first, then the code; both are Strings, so a swap compiles unnoticed.
     */
    public VerifyNetCodeForUnauthenticatedRequest(String unauthenticatedContextToken, String netCode) {
        this.unauthenticatedContextToken = unauthenticatedContextToken;
        this.netCode = netCode;
    }
}

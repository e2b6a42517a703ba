/*
 * Request body with a single field, sent under the key HashedCardNumber and set directly by the
 * public constructor.
 */
package com.fenletra.netbank.services.dto;

import com.google.gson.annotations.SerializedName;

public class RetrieveLockRequest {

    @SerializedName("HashedCardNumber")
    public final String hashedCardNumber;

    public RetrieveLockRequest(String hashedCardNumber) {
        this.hashedCardNumber = hashedCardNumber;
    }
}

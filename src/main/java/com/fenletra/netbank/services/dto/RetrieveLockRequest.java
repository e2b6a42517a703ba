package com.fenletra.netbank.services.dto;

import json.JsonFieldName;

/**
 * Request body for looking up locks, keyed only by the hashed card number.
 */
public class RetrieveLockRequest {

    @JsonFieldName("HashedCardNumber")
    public final String hashedCardNumber;

    public RetrieveLockRequest(String hashedCardNumber) {
        this.hashedCardNumber = hashedCardNumber;
    }
}

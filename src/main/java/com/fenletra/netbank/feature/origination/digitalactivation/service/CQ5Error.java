package com.fenletra.netbank.feature.origination.digitalactivation.service;

import serialization.JsonFieldName;

/**
 * The error data object
 */
public class CQ5Error {

    /**
     * Field names map to the capitalised JSON keys; either may be null if the key is absent.
     */
    @JsonFieldName("ErrorCode") public String errorCode;

    @JsonFieldName("ErrorDescription") public String errorDescription;
}

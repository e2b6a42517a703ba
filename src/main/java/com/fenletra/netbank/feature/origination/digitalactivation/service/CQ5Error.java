/*
 * Holds an error code and description, which Gson fills from the ErrorCode and ErrorDescription
 * JSON fields.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.service;

import com.google.gson.annotations.SerializedName;

/**
 * The error data object
 */
public class CQ5Error {

    @SerializedName("ErrorCode") public String errorCode;

    @SerializedName("ErrorDescription") public String errorDescription;
}

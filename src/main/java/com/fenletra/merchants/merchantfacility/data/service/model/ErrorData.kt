package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [ErrorData] represents an error returned by the service.
 *
 * @param errorCode The code of the error.
 * @param errorMessage The message describing the error.
 */
data class ErrorData(
    @SerializedName("code") val errorCode: String?,
    @SerializedName("message") val errorMessage: String?,
)

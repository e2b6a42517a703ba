/*
 * Gson-parsed error body whose "details" list nests ErrorDetailItem entries; every field, the list
 * included, may be null.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class ErrorInfo(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("details")
    val details: List<ErrorDetailItem>? = null
)

/*
 * Top-level envelope of the transactions reply, built by Gson.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * The payload is nested under data. Status, code and message stay plain strings.
 */
data class SurePayTransactionsResponse(
    @field:SerializedName("data") val data : SurePayTransactionsData?,
    @field:SerializedName("status") val status : String?,
    @field:SerializedName("code") val code : String?,
    @field:SerializedName("message") val message : String?)

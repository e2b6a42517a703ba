/*
 * Transfer result holding an optional code and message, each defaulting to null when not passed.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class TransferResponse(
        @SerializedName("code")
        val code: ResponseCode? = null,
        @SerializedName("message")
        val message: String? = null)

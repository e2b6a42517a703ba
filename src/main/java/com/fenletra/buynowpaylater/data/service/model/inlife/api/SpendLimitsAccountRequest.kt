/*
 * Gson request body carrying one required, non-null account number.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class SpendLimitsAccountRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,
)

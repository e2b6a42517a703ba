package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request for interest rate information.
 */
data class InterestRateRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("bSB")
    val bSB: String,

    @SerializedName("productCode")
    val productCode: String,

    @SerializedName("productSubCode")
    val productSubCode: String
)

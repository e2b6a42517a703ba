package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the pricing option details.
 */
data class PricingOption(
    @SerializedName("id")
    val id: String?,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("expiryDate")
    val expiryDate: String?,

    @SerializedName("isStaff")
    val isStaff: Boolean?
)

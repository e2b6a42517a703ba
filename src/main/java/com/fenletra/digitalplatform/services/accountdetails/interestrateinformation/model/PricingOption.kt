package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import serialization.JsonFieldName

/**
 * Data class representing the pricing option details.
 */
data class PricingOption(
    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("duration")
    val duration: String?,

    @JsonFieldName("expiryDate")
    val expiryDate: String?,

    @JsonFieldName("isStaff")
    val isStaff: Boolean?
)

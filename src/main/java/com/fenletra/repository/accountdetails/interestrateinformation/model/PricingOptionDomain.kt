package com.fenletra.repository.accountdetails.interestrateinformation.model

import json.JsonFieldName

/**
 * Only id is required when mapping from JSON; duration and expiryDate may be absent, and isStaff
 * falls back to false when missing.
 */
data class PricingOptionDomain(
    @field:JsonFieldName("id")
    val id: String,
    @field:JsonFieldName("duration")
    val duration: String? = null,
    @field:JsonFieldName("expiryDate")
    val expiryDate: String? = null,
    @field:JsonFieldName("isStaff")
    val isStaff: Boolean = false
)

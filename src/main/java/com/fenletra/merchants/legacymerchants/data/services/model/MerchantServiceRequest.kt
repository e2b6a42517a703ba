package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Serialized with JSON keys matching property names; only nominatedContactInfo may be null, all
 * other fields are required.
 */
data class MerchantServiceRequest(
    @JsonFieldName("serviceRequestType")
    val serviceRequestType: String,
    @JsonFieldName("accountNumber")
    val accountNumber: String,
    @JsonFieldName("contactNumber")
    val contactNumber: String,
    @JsonFieldName("email")
    val email: String,
    @JsonFieldName("closureType")
    val closureType: String,
    @JsonFieldName("reason")
    val reason: String,
    @JsonFieldName("terminals")
    val terminals: List<String>,
    @JsonFieldName("nominatedContactInfo")
    val nominatedContactInfo: NominatedContactInfo?
)

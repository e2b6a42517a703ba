package com.fenletra.merchants.legacymerchants.data.services.model

import serialization.JsonFieldName

/**
 * Nominated contact for the merchant; every field is non-null as declared.
 */
data class NominatedContactInfo(

    @JsonFieldName("firstName")
    val firstName: String,

    @JsonFieldName("lastName")
    val lastName: String,

    @JsonFieldName("phoneNumber")
    val phoneNumber: String,
)

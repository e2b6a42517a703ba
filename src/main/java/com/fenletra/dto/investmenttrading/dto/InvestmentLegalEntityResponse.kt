package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * Every field defaults to null, so a payload missing any key still deserializes; accounts may be
 * null rather than empty.
 */
data class InvestmentLegalEntityResponse(
    @JsonFieldName("legalEntityType")
    val legalEntityType: String? = null,

    @JsonFieldName("clientRelationship")
    val clientRelationship: String? = null,

    @JsonFieldName("legalEntityName")
    val legalEntityName: String? = null,

    @JsonFieldName("accounts")
    val accounts: List<InvestmentAccountDetailsResponse>? = null
)

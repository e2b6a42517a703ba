package com.fenletra.merchants.legacymerchants.data.services.model

import serialization.JsonFieldName

/**
 * Wrapper for the statement list response; the details sit under "data".
 */
data class MerchantsStatementListResponse(

    @JsonFieldName("data")
    val data: MerchantsStatementDetails,
)

package com.fenletra.merchants.legacymerchants.data.services.model

import serialization.JsonFieldName

/*
* Response key for document request.
* */
data class MerchantsStatementResponse(

    @JsonFieldName("data")
    val data: MerchantsStatementDocument,

    @JsonFieldName("correlationId")
    val correlationId: String,
)

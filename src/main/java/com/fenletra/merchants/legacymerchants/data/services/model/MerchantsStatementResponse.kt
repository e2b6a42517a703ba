package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/*
* Response key for document request.
* */
data class MerchantsStatementResponse(

    @SerializedName("data")
    val data: MerchantsStatementDocument,

    @SerializedName("correlationId")
    val correlationId: String,
)

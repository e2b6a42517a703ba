package com.fenletra.merchants.legacymerchants.data.services.model

import serialization.JsonFieldName

/**
 * Statement file as returned by the service; data is text in the given encoding, with fileType and
 * length beside it.
 */
data class MerchantsStatementDocument(

    @JsonFieldName("fileType")
    val fileType: String,

    @JsonFieldName("encoding")
    val encoding: String,

    @JsonFieldName("data")
    val data: String,

    @JsonFieldName("length")
    val length: Int,
)

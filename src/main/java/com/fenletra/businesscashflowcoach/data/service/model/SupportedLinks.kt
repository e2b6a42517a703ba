package com.fenletra.businesscashflowcoach.data.service.model

import serialization.JsonFieldName

/**
 * Every field is non-null, so each is expected in the payload.
 */
data class SupportedLinks(
    @JsonFieldName("title") val title: String,
    @JsonFieldName("reference") val reference: Int,
    @JsonFieldName("url") val url: String,
)

package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import json.JsonFieldName

/**
 * Every field is nullable, so the screen must tolerate missing text or icon.
 */
data class CardAlreadyActiveContent(
    @JsonFieldName("icon")
    val icon: String?,
    @JsonFieldName("heading")
    val heading: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("actionButtonText")
    val actionButtonText: String?,
)

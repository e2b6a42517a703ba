package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a reply missing any key still parses and callers must null-check
 * each one.
 */
data class CommSecAssetDetailsResponse(
    @JsonFieldName("hideAll")
    val hideAll: Boolean?,
    @JsonFieldName("payload")
    val payload: Payload?,
    @JsonFieldName("responseDateTime")
    val responseDateTime: String?
)

package com.fenletra.digitalplatform.services.findus.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a reply that leaves out any key still parses; callers must
 * null-check before use.
 */
internal data class ClosedStatusResponseDto(
    @JsonFieldName("count")
    val count: Int?,
    @JsonFieldName("data")
    val data: Data?,
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("code")
    val code: Int?,
    @JsonFieldName("message")
    val message: String?
) {
    data class Data(
        @JsonFieldName("closed")
        val closed: String?
    )
}

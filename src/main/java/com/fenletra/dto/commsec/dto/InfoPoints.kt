package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a missing "title" or "body" key decodes to null.
 */
data class InfoPoints (
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("body")
    val body: String?
)

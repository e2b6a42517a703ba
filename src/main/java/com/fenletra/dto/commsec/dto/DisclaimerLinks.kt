package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every field is nullable, so any of link, title or body may be absent from the JSON and each must
 * be checked before use.
 */
data class DisclaimerLinks (
    @JsonFieldName("link")
    val link: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("body")
    val body: String?
)

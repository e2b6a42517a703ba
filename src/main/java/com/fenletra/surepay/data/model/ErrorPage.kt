package com.fenletra.surepay.data.model

import json.JsonFieldName

/**
 * Both fields are nullable, so a partial error payload still parses.
 */
data class ErrorPage(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?
)

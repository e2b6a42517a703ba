package com.fenletra.transactions.details.data.model

import serialization.JsonFieldName

/**
 * Both fields are nullable, so callers must handle a missing link or title.
 */
data class MoreInfo(
    @JsonFieldName("link") val link: String?,
    @JsonFieldName("title") val title: String?,
)

package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Describes one link by href, media type, operation and rel, all nullable.
 */
data class LinkDetail(

    @JsonFieldName("href")
    val href: String?,

    @JsonFieldName("media_type")
    val mediaType: String?,

    @JsonFieldName("operation")
    val operation: String?,

    @JsonFieldName("rel")
    val rel: String?
)

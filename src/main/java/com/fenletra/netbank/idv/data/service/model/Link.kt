package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a link may arrive without text or url.
 */
data class Link(
    @JsonFieldName("text")
    val text: String?,

    @JsonFieldName("url")
    val url: String?,

    @JsonFieldName("interactionKey")
    val interactionKey: String?
)

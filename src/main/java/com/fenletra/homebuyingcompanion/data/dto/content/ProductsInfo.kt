package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * All fields are nullable strings; url stays unparsed text and may be null.
 */
data class ProductsInfo(
    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("url")
    val url: String?,

    @JsonFieldName("interactionKey")
    val interactionKey: String?
)

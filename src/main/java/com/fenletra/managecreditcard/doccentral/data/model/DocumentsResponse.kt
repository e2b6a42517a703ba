package com.fenletra.managecreditcard.doccentral.data.model

import json.JsonFieldName

/**
 * All fields are nullable; callers must handle a response with no groups.
 */
data class DocumentsResponse(
    @JsonFieldName("productName")
    val productName: String?,
    @JsonFieldName("documentGroups")
    val documentGroups: List<DocumentGroup>?,
    @JsonFieldName("disclosure")
    val disclosure: String?
)

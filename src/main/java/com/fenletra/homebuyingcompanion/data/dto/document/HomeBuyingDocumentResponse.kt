package com.fenletra.homebuyingcompanion.data.dto.document

import json.JsonFieldName

/**
 * Holds the document body as a string; null if "content" is missing.
 */
data class HomeBuyingDocumentResponse(
    @JsonFieldName("content")
    val content: String?
)

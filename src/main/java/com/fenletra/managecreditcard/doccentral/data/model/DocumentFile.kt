package com.fenletra.managecreditcard.doccentral.data.model

import json.JsonFieldName

/**
 * A file without documentId is never stored in the cache, since it has no key.
 */
data class DocumentFile(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("documentId")
    val documentId: String?,
    @JsonFieldName("document")
    val document: String?
)

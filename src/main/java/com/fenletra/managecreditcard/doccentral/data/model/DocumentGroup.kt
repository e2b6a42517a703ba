package com.fenletra.managecreditcard.doccentral.data.model

import json.JsonFieldName

/**
 * documents may be null when a group arrives without a list.
 */
data class DocumentGroup(
    @JsonFieldName("category")
    val category: String?,
    @JsonFieldName("documents")
    val documents: List<DocumentAttributes>?
)

package com.fenletra.managecreditcard.doccentral.data.model

import json.JsonFieldName

/**
 * Every field is nullable because any of them may be absent from the JSON payload.
 */
data class DocumentAttributes(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("reference")
    val reference: String?,
    @JsonFieldName("scanDate")
    val scanDate: String?,
    @JsonFieldName("isPDF")
    val isPDF: Boolean?
)

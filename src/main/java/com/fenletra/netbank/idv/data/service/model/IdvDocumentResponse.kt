package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Both fields are nullable, so a missing isComplete is null, not false.
 */
data class IdvDocumentResponse(
    @field:JsonFieldName("documentType")
    val documentType: String?,

    @field:JsonFieldName("isComplete")
    val isComplete: Boolean?
)

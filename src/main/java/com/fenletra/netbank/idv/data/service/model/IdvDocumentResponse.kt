/*
 * Parses a document type and a completion flag, and each stays null when its key is missing.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class IdvDocumentResponse(
    @field:SerializedName("documentType")
    val documentType: String?,

    @field:SerializedName("isComplete")
    val isComplete: Boolean?
)

package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Verification status is read from the JSON key "details", not "verificationStatus". Every field
 * is nullable, so a missing key parses as null.
 */
data class IdvSessionResponse(
    @JsonFieldName("nextStep")
    val nextStep: String?,

    @JsonFieldName("documents")
    val documents: List<IdvDocumentResponse>?,

    @JsonFieldName("creditFailures")
    val creditFailures: List<String>?,

    @JsonFieldName("details")
    val verificationStatus: List<String>?
)

/*
 * Holds a session reply that Gson fills from JSON keys; every field is nullable, so absent keys
 * stay null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class IdvSessionResponse(
    @SerializedName("nextStep")
    val nextStep: String?,

    @SerializedName("documents")
    val documents: List<IdvDocumentResponse>?,

    @SerializedName("creditFailures")
    val creditFailures: List<String>?,

    @SerializedName("details")
    val verificationStatus: List<String>?
)

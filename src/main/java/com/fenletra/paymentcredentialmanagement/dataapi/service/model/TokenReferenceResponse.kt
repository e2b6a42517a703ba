/*
 * Holds one undeleted token reference. It has no SerializedName, so Gson matches the property
 * name.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

data class TokenReferenceResponse(
    val tokenReference: String?,
)

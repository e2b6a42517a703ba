/*
 * Identifies one token to delete by its requestor, reference and scheme.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

data class TokenInfo(
    val tokenRequestorId: String,
    val tokenReference: String,
    val scheme: String,
)

/*
 * Wraps a single token reference string as a value type.
 */
package com.fenletra.paymentcredentialmanagement.business.model

data class TokenReference (
    val tokenReference: String
)

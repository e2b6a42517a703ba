/*
 * Reports a deletion outcome: a partial-success flag and nullable undeleted references.
 */
package com.fenletra.paymentcredentialmanagement.business.model

data class TokenDelete(
    val isPartialSuccess: Boolean,
    val undeletedTokenReferences: List<TokenReference>?
)

/*
 * Pairs an eligibility flag with a token list that may be null.
 */
package com.fenletra.paymentcredentialmanagement.business.model

data class TokenSearch(
    val isEligible: Boolean,
    val tokens: List<Token>?
)

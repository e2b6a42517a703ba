/*
 * Holds user eligibility. The declaration flag is nullable, so it may be unknown.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantEligibility(
    val isUserEligible: Boolean,
    val isDeclarationAccepted: Boolean?
)

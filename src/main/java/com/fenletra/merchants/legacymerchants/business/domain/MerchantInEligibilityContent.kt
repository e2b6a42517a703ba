/*
 * Holds the text content shown when a merchant is ineligible.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantInEligibilityContent(
    val contactNumber: String,
    val messageHeader: String,
    val messageBody: String,
    val buttonTitle: String
)

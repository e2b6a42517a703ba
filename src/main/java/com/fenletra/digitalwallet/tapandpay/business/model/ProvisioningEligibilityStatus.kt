/*
 * Eligibility result whose card and timeout in minutes default to null.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class ProvisioningEligibilityStatus(
    val isEligible: Boolean,
    val card: TokenizationAccount? = null,
    val provisionTimeoutInMinutes: Int? = null
)

/*
 * Holds the result of checking whether a merchant can close, with contact details and terminal
 * lists.
 */
package com.fenletra.merchants.legacymerchants.business.domain

/**
 * Every field except the flag is nullable.
 */
data class MerchantClosureEligibilityInfo(
    val isClosureEligible: Boolean,
    val ineligibleErrorCode: Int?,
    val phoneNumber: String?,
    val email: String?,
    val businessName: String?,
    val terminalList: List<String?>?,
    val ineligibleTerminalList: List<String?>?
)

/*
 * Holds the account details used in the repayment flow; only salesProductId may be null.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem

data class AccountExtendedModel(
    val accountId: Long,
    val buyNowPayLaterAccountNumber: String,
    val unformattedAccountNumber: String,
    val productCode: String,
    val salesProductId: String?
)

/*
 * Maps each of two payment kinds to a fixed hyphenated string.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public enum class PaymentType(
    val type: String
) {
    BSB_ACCOUNT("bsb-account"),
    PAY_ID("pay-id")
}

/*
 * Maps each payment kind to the lowercase, hyphenated string it carries.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

enum class FrictionPaymentType(val type: String) {
    BSB_ACCOUNT("bsb-account"),
    PAY_ID("pay-id")
}

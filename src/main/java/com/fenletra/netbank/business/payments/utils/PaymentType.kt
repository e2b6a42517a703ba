/*
 * Enumerates fourteen payment kinds; reordering the constants changes their ordinal values.
 */
package com.fenletra.netbank.business.payments.utils

enum class PaymentType {
    TRANSFER,
    TOP_UP,
    PAY_TO_OTHER,
    BPAY,
    MOBILE_OR_EMAIL,
    FACEBOOK,
    ORDER_STICKER,
    CARDLESS_CASH_FIRST_PARTY,
    TMC_TRANSFER,
    UNKNOWN,
    PAY_NOW,
    PAY_LATER,
    PAY_RECURRING,
    PAY_ARREARS
}

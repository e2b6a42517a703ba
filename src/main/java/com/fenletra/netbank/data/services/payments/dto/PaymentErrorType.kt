package com.fenletra.netbank.data.services.payments.dto

/**
 * The error codes a payment reply can carry; a payment whose outcome the bank could not confirm
 * is in doubt.
 */
enum class PaymentErrorType {
    PAYMENT_STATUS_UNKNOWN
}

/*
 * Card networks a payment card can carry, plus NONE.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class PaymentScheme {
    VISA, MASTERCARD, EFTPOS, NONE
}

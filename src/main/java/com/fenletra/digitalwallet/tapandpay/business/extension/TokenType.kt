/*
 * Maps a token type to the label shown for it, using the payment scheme only for the primary
 * token.
 */
package com.fenletra.digitalwallet.tapandpay.business.extension

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentScheme
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenType

fun TokenType.getDisplayName(paymentScheme: PaymentScheme): String = when (this) {
    TokenType.SAV -> EFTPOS_SAV
    TokenType.CHQ -> EFTPOS_CHQ
    // Every scheme except VISA, not only Mastercard, yields the Mastercard label.
    TokenType.PRIMARY -> when (paymentScheme) {
        PaymentScheme.VISA -> VISA
        else -> MASTERCARD
    }
}

private const val VISA = "Visa"
private const val MASTERCARD = "Mastercard"
private const val EFTPOS_SAV = "eftpos SAV"
private const val EFTPOS_CHQ = "eftpos CHQ"

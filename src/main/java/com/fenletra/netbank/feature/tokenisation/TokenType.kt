/*
 * Maps integer token types to enum values and picks the label shown for each, using the payment
 * scheme only for PRIMARY.
 */
package com.fenletra.netbank.feature.tokenisation

import com.melnerio.android.cpclient.CPPaymentCard.PaymentScheme

/**
 * Enum representing the supported types of Tokens and holds a Display Name.
 */
@Suppress("MagicNumber")
enum class TokenType(val type: Int) {
    PRIMARY(0),
    SAV(1),
    CHQ(2);

    /**
     * For example, PRIMARY with VISA gives Visa, while PRIMARY with any other scheme or null gives
     * Mastercard.
     */
    fun getDisplayName(paymentSchema: PaymentScheme?): String = when {
        this == SAV -> EFTPOS_SAV
        this == CHQ -> EFTPOS_CHQ
        this == PRIMARY && paymentSchema == PaymentScheme.VISA -> VISA
        else -> MASTERCARD
    }

    companion object {
        /**
         * Any unknown number, such as 7, falls back to PRIMARY rather than failing.
         */
        @JvmStatic
        fun from(type: Int): TokenType = values().firstOrNull { it.type == type } ?: PRIMARY
    }
}

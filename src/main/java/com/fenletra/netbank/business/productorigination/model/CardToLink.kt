/*
 * Card reference with its number, sequence number, card type and account type, all required.
 */
package com.fenletra.netbank.business.productorigination.model

data class CardToLink(
    val cardNumber: String,
    val sequenceNumber: Int,
    val cardType: String,
    val accountType: String,
)

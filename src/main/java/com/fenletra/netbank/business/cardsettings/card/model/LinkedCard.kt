/*
 * Holds one linked card's details as an immutable value; only cardId, cardNumber and
 * unformattedCardNumber are non-nullable.
 */
package com.fenletra.netbank.business.cardsettings.card.model

data class LinkedCard(
    val cardId: Long,
    val cardType: String?,
    val cardName: String?,
    val cardNickName: String?,
    val cardNumber: String,
    val unformattedCardNumber: String,
    val cardNumberHash: String?,
    val cardImageName: String?,
    val cardStatus: String?,
    val sequenceNumber: String?,
    val productCode: String?
)

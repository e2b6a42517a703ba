/*
 * Either card details on success or a failure whose message defaults to null.
 */
package com.fenletra.netbank.business.cardsettings.card.model

sealed class CardDetailsResult {
    data class Success(val cardDetails: CardDetails) : CardDetailsResult()
    data class Failure(val message: String? = null) : CardDetailsResult()
}

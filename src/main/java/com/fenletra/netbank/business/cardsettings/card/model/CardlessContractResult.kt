/*
 * Result of fetching a cardless contract; unlike the other models here it is not Parcelable, so it
 * cannot be put into a Bundle as is.
 */
package com.fenletra.netbank.business.cardsettings.card.model

sealed class CardlessContractResult {
    data class Success(
        val letterOfOfferId: String,
        val productName: String,
        val contractLinks: List<CardlessContractDocument>,
    ) : CardlessContractResult()

    /**
     * Has the same fields as Success, so callers can tell a variation apart only by matching on
     * the subclass.
     */
    data class Variation(
        val letterOfOfferId: String,
        val productName: String,
        val contractLinks: List<CardlessContractDocument>,
    ) : CardlessContractResult()

    object Failure : CardlessContractResult()

    object ActiveCard : CardlessContractResult()
}

/*
 * Parcelable sealed result of cardless card activation: two cases carry the activated cards, and
 * two are failures that carry no data.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CardlessActivationResult : Parcelable {
    @Parcelize
    data class Success(val ActivatedCardsFromCardless: List<ActivatedCreditCard>) : CardlessActivationResult()
    /**
     * Has the same field as Success, so callers can tell the two apart only by the subclass.
     */
    @Parcelize
    data class PartialSuccess(val ActivatedCardsFromCardless: List<ActivatedCreditCard>) : CardlessActivationResult()
    @Parcelize
    object BlockReclassCodeFailure : CardlessActivationResult()
    @Parcelize
    object UnknownFailure : CardlessActivationResult()
}

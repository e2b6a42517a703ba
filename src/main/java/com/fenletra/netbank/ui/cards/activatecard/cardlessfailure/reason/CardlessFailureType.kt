/*
 * Closed set of reasons a cardless activation can fail. It is Parcelable so a chosen case can
 * travel in a Bundle, and each case is a stateless singleton.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CardlessFailureType : Parcelable {

    @Parcelize
    data object UnknownFailure : CardlessFailureType()

    @Parcelize
    data object ActivationFailure : CardlessFailureType()

    @Parcelize
    data object BlockReclassFailure : CardlessFailureType()

    @Parcelize
    data object AlreadyActiveFailure : CardlessFailureType()
}

/*
 * Defines the fixed set of short sub-description items an offer can show. The interface is sealed
 * and every case is parcelable, so a list of them can travel through a Bundle. An extension in
 * this package turns such a list into display text.
 */
package com.fenletra.yello.ui.view.model

import android.os.Parcelable

import com.fenletra.yello.business.models.YelloOffersContent

import kotlinx.parcelize.Parcelize

sealed interface OfferSubDescription : Parcelable {

    @Parcelize
    data class EndsIn(
        val endsIn: Int
    ) : OfferSubDescription

    @Parcelize
    data class EndsOn(
        val endDate: String
    ) : OfferSubDescription

    @Parcelize
    object EndsTommorrow : OfferSubDescription

    @Parcelize
    object EndsToday : OfferSubDescription

    @Parcelize
    data class RedemptionChannel(
        val redemptionChannel: YelloOffersContent.Offer.RedemptionChannel
    ) : OfferSubDescription

    @Parcelize
    data class ExtraCopy(
        val copy: String
    ) : OfferSubDescription
}

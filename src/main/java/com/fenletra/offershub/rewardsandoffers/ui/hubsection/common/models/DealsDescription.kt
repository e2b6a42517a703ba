/*
 * Models the parts of a deal's description as a sealed, parcelable set: two singleton objects for
 * ending today or tomorrow, plus data classes carrying an integer, a date string, an online flag,
 * a tag or copy text.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface DealsDescription : Parcelable {

    @Parcelize
    object EndsToday : DealsDescription

    @Parcelize
    object EndsTommorrow : DealsDescription

    /**
     * The integer is passed as the format argument of ends_in_description when the list is joined.
     */
    @Parcelize
    data class EndsIn(val endsIn: Int) : DealsDescription

    @Parcelize
    data class EndsOn(val endDate: String) : DealsDescription

    @Parcelize
    data class RedemptionChannel(val isOnline: Boolean) : DealsDescription

    @Parcelize
    data class Yello(val tag: String) : DealsDescription

    @Parcelize
    data class ExtraCopy(val copy: String) : DealsDescription
}

/*
 * Parcelable, all-nullable analytics fields; @Parcelize generates the parcel code and mileStone
 * defaults to null.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsItem(
    val section: String?,
    val subsection: String?,
    val page: String?,
    val productCode: String?,
    val mileStone: String? = null
) : Parcelable

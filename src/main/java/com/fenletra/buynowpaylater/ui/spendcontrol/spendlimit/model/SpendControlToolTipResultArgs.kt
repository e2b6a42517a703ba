/*
 * One tooltip header plus an ordered list of entries; @Parcelize can write the list because each
 * SpendControlToolTipDescription is Parcelable too.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendControlToolTipResultArgs(
    val toolTipHeader: String,
    val descriptionList: List<SpendControlToolTipDescription>,
) : Parcelable

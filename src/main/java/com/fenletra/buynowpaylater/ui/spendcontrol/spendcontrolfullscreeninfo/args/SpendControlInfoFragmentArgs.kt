/*
 * Parcelable holder for the info screen's heading, body and primary text; each may be null.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendControlInfoFragmentArgs(
    val heading: String?,
    val body: String?,
    val primaryText: String?,
) : Parcelable

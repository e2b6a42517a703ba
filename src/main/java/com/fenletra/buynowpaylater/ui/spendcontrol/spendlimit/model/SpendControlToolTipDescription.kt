/*
 * A heading paired with its description, made Parcelable by @Parcelize so it can be put in a
 * Bundle.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendControlToolTipDescription(
    val heading: String,
    val description: String,
) : Parcelable

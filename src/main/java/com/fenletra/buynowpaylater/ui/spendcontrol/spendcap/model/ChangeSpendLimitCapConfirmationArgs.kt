/*
 * Parcelable bundle of the new cap value and success-screen texts; newSpendControlValue defaults
 * to 0 when not given.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeSpendLimitCapConfirmationArgs(
    val newSpendControlValue: Int = 0,
    val successHeader: String,
    val successSpendControlDescription: String,
    val doneButtonText: String,
) : Parcelable

package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model representing the Spend control error fragment arguments
 *
 */
@Parcelize
data class SpendControlErrorFragmentArgs(
    val heading: String?,
    val body: String?,
    val primaryText: String?,
    val primaryAction: (() -> Unit)?,
) : Parcelable

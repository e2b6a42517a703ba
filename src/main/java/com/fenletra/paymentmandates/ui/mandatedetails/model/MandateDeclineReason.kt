/*
 * Parcelable pair of a decline code and its message.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MandateDeclineReason(
    val code: String,
    val message: String
) : Parcelable

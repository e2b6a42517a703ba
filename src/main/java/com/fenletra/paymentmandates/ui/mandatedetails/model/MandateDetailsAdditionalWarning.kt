/*
 * Parcelable holder of optional title, message and confirmation label texts.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MandateDetailsAdditionalWarning(
    val title: String?,
    val message: String?,
    val confirmationButtonLabel: String?
) : Parcelable

/*
 * Carries a title and message that can be parceled or serialized with kotlinx.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BottomSheetInfoContent(
    val title: String,
    val message: String
) : Parcelable

/*
 * Holds a label, a URL and an interaction key as one value.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kotlinx.parcelize plugin generates the Parcel read and write code from the three constructor
 * properties, so instances can be put in a Bundle or Intent.
 */
@Parcelize
data class LoanOnboardingLink(
    val label: String,
    val url: String,
    val interactionKey: String
) : Parcelable

/*
 * Holds the title and description shown when a risk rating is unavailable, as Parcelable data.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableRiskRatingDetails(
        val title: String,
        val description: String
) : Parcelable

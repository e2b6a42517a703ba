package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Frequency wording of the agreement details screen: the once-only text and the formats for a
 * count per period and for the earliest execution time; any key may be absent.
 */
@Parcelize
data class DetailsFrequency(
    @field:SerializedName("adhocOnce")
    val adhocOnce: String?,

    @field:SerializedName("countPerPeriodFormat")
    val countPerPeriodFormat: String?,

    @field:SerializedName("executeNotBeforeTimeFormat")
    val executeNotBeforeTimeFormat: String?
) : Parcelable

package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data transfer object for a basic rate object.
 *
 * @param label Short label describing the rate.
 * @param rate Value for the rate itself.
 */
@Parcelize
data class RateDto(
    @SerializedName("label") val label: String?,
    @SerializedName("rate") val rate: String?
) : Parcelable

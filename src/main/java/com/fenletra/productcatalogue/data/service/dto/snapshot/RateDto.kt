package com.fenletra.productcatalogue.data.service.dto.snapshot

import json.JsonFieldName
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
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("rate") val rate: String?
) : Parcelable

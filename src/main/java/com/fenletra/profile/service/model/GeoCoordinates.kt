package com.fenletra.profile.service.model

import json.JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both coordinates default to null; Parcelable lets this be passed between Android components.
 */
@Parcelize
data class GeoCoordinates(
    @JsonFieldName("longitude") val longitude: Float? = null,
    @JsonFieldName("latitude") val latitude: Float? = null
) : Parcelable

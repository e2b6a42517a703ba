/*
 * Holds a nullable longitude and latitude pair that Gson reads from JSON and Android can pass
 * between components as a Parcelable.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoCoordinates(
    @SerializedName("longitude") val longitude: Float? = null,
    @SerializedName("latitude") val latitude: Float? = null
) : Parcelable

/*
 * Gson model for one resource entry: an ActionTypeResponse type, title, image URL, pictogram,
 * link, alert title and analytics id, all nullable.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The pictogramName property reads the JSON key pictogramString.
 */
data class ResourceItemResponse(
    @SerializedName("type")
    val type: ActionTypeResponse?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("pictogramString")
    val pictogramName: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("alertTitle")
    val alertTitle: String?,
    @SerializedName("analyticsId")
    val analyticsId: String?,
)

/*
 * One resource entry with image URL, link, type, title and analytics id, all deserialized by Gson;
 * type stays a plain string.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightResourceItemResponse(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("link")  val link: String?,
    @SerializedName("type")  val type: String?,
    @SerializedName("title")   val title: String?,
    @SerializedName("analyticsId") val analyticsId: String?
)

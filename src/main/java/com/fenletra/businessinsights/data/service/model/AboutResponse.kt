/*
 * Gson model holding a title and content; either is null when the JSON lacks it.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class AboutResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?
)

/*
 * Carries one highlight parsed from JSON by Gson: light and dark image URLs, text and a secondary
 * button.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle absent keys.
 */
data class Highlight(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageDarkUrl") val imageDarkUrl: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("secondaryButtonLink") val secondaryButtonLink: String?
)

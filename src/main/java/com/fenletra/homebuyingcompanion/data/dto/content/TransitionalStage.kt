/*
 * Carries a stage's title, description and light and dark icon URLs, read by Gson from matching
 * JSON keys.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class TransitionalStage(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("iconURL")
    val iconUrl: String?,

    @SerializedName("darkIconURL")
    val darkIconUrl: String?
)

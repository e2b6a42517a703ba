/*
 * Content for a tile about contacting an expert, read by Gson: a title, a description, two Cta
 * actions and two icon URLs.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Any key absent from the JSON leaves its property null, so code that reads this tile must handle
 * each field being missing.
 */
data class ContactAnExpertTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cebaCTA")
    val cebaCTA: Cta?,
    @SerializedName("appointmentCTA")
    val appointmentCTA: Cta?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("darkIconUrl")
    val darkIconUrl: String?,
)

/*
 * Gson model for one tile within a MultipeTileHeader section: text content, an optional button and
 * its attached actions.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so any key missing from the JSON leaves its field null.
 */
data class MultipeTileItem(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("listBody")
    val listBody: List<String>?,
    @field:SerializedName("buttonType")
    val buttonType: String?,
    @field:SerializedName("buttonName")
    val buttonName: String?,
    @field:SerializedName("buttonInteractionAnalyticsTag")
    val buttonInteractionAnalyticsTag: String?,
    @field:SerializedName("action")
    val action: List<MultipleTileAction>?,
)

/*
 * Carries an action's display texts, light and dark icon URLs and optional alert content, all
 * parsed from JSON by Gson.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, such as headerText read into header; renaming a
 * property is harmless, but editing an annotation string leaves that field null.
 */
data class DynamicActions(
    @SerializedName("headerText")
    val header: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("accessibilityText")
    val accessibilityText: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("iconURL")
    val iconUrl: String?,
    @SerializedName("darkIconURL")
    val darkIconUrl: String?,
    @SerializedName("alertTitle")
    val alertTitle: String?,
    @SerializedName("alertDescription")
    val alertDescription: String?,
    @SerializedName("alertCTAs")
    val alertCta: List<Cta>?,
)

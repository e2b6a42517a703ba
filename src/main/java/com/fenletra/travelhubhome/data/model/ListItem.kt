/*
 * Gson model for one list entry, made up of icon, title, description, action, analytics,
 * accessibility and its own divider. Every field is nullable, so consumers must handle any of them
 * being missing.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class ListItem(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: ButtonAction?,
    @SerializedName("analytics") val analytics: AnalyticsInfo?,
    @SerializedName("accessibility") val accessibility: Accessibility?,
    @SerializedName("divider") val divider: Divider?
)

/*
 * Gson model for a dynamic-content button; title, style and action have no defaults but are
 * nullable, while padding, accessibility, analytics and minimumSupportVersion default to null.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("title")
    val title: String?,
    @SerializedName("style")
    val style: String?,
    @SerializedName("action")
    val action: ButtonAction?,
    @SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @SerializedName("accessibility")
    val accessibility: ButtonAccessibility? = null,
    @SerializedName("analytics")
    val analytics: ButtonAnalytics? = null,
    @SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)

/*
 * Describes a button read from JSON, keeping action, accessibility and analytics data in their own
 * property types.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAccessibility
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAction
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAnalytics

/**
 * Only title and style lack defaults, so Kotlin callers must pass them, yet both are nullable and
 * may still be null.
 */
data class Button(
    @SerializedName("title") val title: String?,
    @SerializedName("style") val style: String?,
    @SerializedName("action") val action: ButtonAction? = null,
    @SerializedName("bottomPadding") val bottomPadding: String? = null,
    @SerializedName("accessibility") val accessibility: ButtonAccessibility? = null,
    @SerializedName("analytics") val analytics: ButtonAnalytics? = null,
    @SerializedName("minimumSupportVersion") val minimumSupportVersion: String? = null
)

/*
 * Gson model of a consent button: label, accessibility text and action URL, each nullable and
 * defaulting to null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkUserConsentActionButton(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("accessibilityText")
    val accessibilityText: String? = null,
    @SerializedName("actionUrl")
    val actionUrl: String? = null
)

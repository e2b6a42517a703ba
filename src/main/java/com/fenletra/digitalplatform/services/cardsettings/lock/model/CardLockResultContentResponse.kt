/*
 * Holds the text, icon names and button labels of a card lock result, which Gson parses from JSON.
 */
package com.fenletra.digitalplatform.services.cardsettings.lock.model

import com.google.gson.annotations.SerializedName

/**
 * Only descriptions is non-nullable, and the button fields read JSON keys that lack the Text
 * suffix.
 */
data class CardLockResultContentResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("descriptions")
    val descriptions: List<Description>,
    @SerializedName("primaryButton")
    val primaryButtonText: String?,
    @SerializedName("secondaryButton")
    val secondaryButtonText: String?
)

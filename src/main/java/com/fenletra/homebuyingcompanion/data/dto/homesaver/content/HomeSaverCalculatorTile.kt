/*
 * Gson model of a calculator tile with default texts, a link, a calculator type and a compliance
 * title, plus a second set of description, button text, date text and interaction key read from
 * keys starting with interactedState.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

/**
 * Properties use interactState where the JSON keys use interactedState, so the SerializedName
 * values must match the payload; every field is nullable.
 */
data class HomeSaverCalculatorTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("calculatorType")
    val calculatorType: String?,
    @SerializedName("complianceTitle")
    val complianceTitle: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("interactedStateDescription")
    val interactStateDescription: String?,
    @SerializedName("interactedStateCtaText")
    val interactStateCtaText: String?,
    @SerializedName("interactedStateDateText")
    val interactStateDateText: String?,
    @SerializedName("interactedStateInteractionKey")
    val interactStateInteractionKey: String?
)

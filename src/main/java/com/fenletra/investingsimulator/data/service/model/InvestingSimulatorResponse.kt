/*
 * Top-level content reply: launch-screen texts, dark- and light-mode image URLs, button and footer
 * text, and the scenarios list parsed into ScenarioResponse items.
 */
package com.fenletra.investingsimulator.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key, scenarios included, leaves that property null rather
 * than empty.
 */
data class InvestingSimulatorResponse(
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("launchTitle") val launchTitle: String?,
    @SerializedName("launchImageUrlDarkMode") val launchImageUrlDarkMode: String?,
    @SerializedName("launchImageUrlLightMode") val launchImageUrlLightMode: String?,
    @SerializedName("launchDescription") val launchDescription: String?,
    @SerializedName("buttonViewScenarios") val buttonViewScenarios: String?,
    @SerializedName("launchFooterDescription") val launchFooterDescription: String?,
    @SerializedName("scenarios") val scenarios: List<ScenarioResponse>?
)

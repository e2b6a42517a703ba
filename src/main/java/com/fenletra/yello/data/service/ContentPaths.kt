/*
 * Gson maps keys such as onboardingFlow to path properties with different names, and each property
 * is null when its key is missing.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class ContentPaths(
    @SerializedName("about") val aboutAemPath: String?,
    @SerializedName("onboardingFlow") val onboardingAemPath: String?,
    @SerializedName("welcomeFlow") val welcomeAemPath: String?,
    @SerializedName("settings") val settingsAemPath: String?,
    @SerializedName("onboardingTile") val onboardingTileAemPath: String?
)

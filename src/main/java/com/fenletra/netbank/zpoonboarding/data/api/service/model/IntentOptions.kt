/*
 * Gson model for one selectable intent option: its id, display text, pictogram, analytics and tag
 * values, a linked product page id, a migrant-redirection flag and a minimum app version string.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from the property names: "pictogramAndroid" fills pictogramIcon, and
 * "analyticsMilestone" fills analyticsMileStone.
 */
data class IntentOptions(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("helperText")
    val helperText: String?,
    @field:SerializedName("pictogramAndroid")
    val pictogramIcon: String?,
    @field:SerializedName("analyticsTag")
    val analyticsTag: String?,
    @field:SerializedName("analyticsMilestone")
    val analyticsMileStone: String?,
    @field:SerializedName("meltaTecTag")
    val meltaTecTag: String?,
    @field:SerializedName("analyticsContextData")
    val analyticsContextData: List<AnalyticsContextData>?,
    @field:SerializedName("productPageId")
    val productPageId: String?,
    @field:SerializedName("showMigrantRedirection")
    val showMigrantRedirection: Boolean?,
    @field:SerializedName("appMinVersion")
    val appMinVersion: String?,
)

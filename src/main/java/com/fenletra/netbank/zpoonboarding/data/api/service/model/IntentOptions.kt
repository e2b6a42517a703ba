package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

/**
 * One selectable intent option; the Kotlin names pictogramIcon and analyticsMileStone differ from
 * their JSON keys "pictogramAndroid" and "analyticsMilestone". The flag and the minimum-version
 * string are both nullable, so a missing value must be given a meaning by the reader.
 */
data class IntentOptions(
    @field:JsonFieldName("id")
    val id: String?,
    @field:JsonFieldName("label")
    val label: String?,
    @field:JsonFieldName("helperText")
    val helperText: String?,
    @field:JsonFieldName("pictogramAndroid")
    val pictogramIcon: String?,
    @field:JsonFieldName("analyticsTag")
    val analyticsTag: String?,
    @field:JsonFieldName("analyticsMilestone")
    val analyticsMileStone: String?,
    @field:JsonFieldName("meltaTecTag")
    val meltaTecTag: String?,
    @field:JsonFieldName("analyticsContextData")
    val analyticsContextData: List<AnalyticsContextData>?,
    @field:JsonFieldName("productPageId")
    val productPageId: String?,
    @field:JsonFieldName("showMigrantRedirection")
    val showMigrantRedirection: Boolean?,
    @field:JsonFieldName("appMinVersion")
    val appMinVersion: String?,
)

/*
 * Gson fills these properties from the JSON keys named in @SerializedName, and any key the payload
 * lacks stays null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The keys "submitCTA" and "scanAgainCTA" keep their uppercase spelling, unlike the Kotlin
 * property names.
 */
data class ScanDocumentV2(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("submitCTA") val submitCta: MeltaTecCta?,
    @SerializedName("scanAgainCTA") val scanAgainCta: MeltaTecCta?,
    @SerializedName("accessibilityTextForScan") val accessibilityTextForScan: String?,
    @SerializedName("accessibilityTextForBackScan") val accessibilityTextForBackScan: String?,
    @SerializedName("analyticsPage") val analyticsPage: String?
)

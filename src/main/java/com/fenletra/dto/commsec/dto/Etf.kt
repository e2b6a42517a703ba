/*
 * Describes one ETF entry parsed from JSON by Gson, including picto image paths, an Android action
 * link and a sort order.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Picto URL properties read keys ending in _fullImagePath, and any field may be null.
 */
data class Etf(
    @field:SerializedName("etfName") val etfName: String?,
    @field:SerializedName("etfCode") val etfCode: String?,
    @field:SerializedName("shortDescription") val shortDescription: String?,
    @field:SerializedName("isActive") val isActive: Boolean?,
    @field:SerializedName("darkModePictoUrl_fullImagePath") val darkModePictoUrl: String?,
    @field:SerializedName("lightModePictoUrl_fullImagePath") val lightModePictoUrl: String?,
    @field:SerializedName("actionAccessibility") val actionAccessibility: String?,
    @field:SerializedName("androidActionLink") val androidActionLink: String?,
    @field:SerializedName("sortOrder") val sortOrder: Int?,
)

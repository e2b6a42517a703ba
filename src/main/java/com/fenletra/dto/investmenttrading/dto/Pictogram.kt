/*
 * Holds light and dark mode pictogram URLs, read from JSON keys ending in _fullImagePath.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class Pictogram(
    @SerializedName("lightModePictoUrl_fullImagePath")
    val lightModePictogramUrl: String?,

    // Dark url
    @SerializedName("darkModePictoUrl_fullImagePath")
    val darkModePictogramUrl: String?
)

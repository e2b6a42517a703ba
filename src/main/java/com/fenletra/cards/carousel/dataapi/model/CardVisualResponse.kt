package com.fenletra.cards.carousel.dataapi.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for CQ5/AEM card visuals to be used in the carousel
 */
data class CardVisualResponse(
    @SerializedName("CardColor")
    val cardColor: String,
    @SerializedName("Pattern")
    val imageUrl: String,
    @SerializedName("FontColor")
    val fontColor: String,
    @SerializedName("ProductLogo")
    val productLogo: String,
    @SerializedName("FenleTraLogo")
    val fenleTraLogo: String,
    @SerializedName("AccessibilityText")
    val accessibilityText: String,
    @SerializedName("AccountCardVisual")
    val thumbnail: String?
)

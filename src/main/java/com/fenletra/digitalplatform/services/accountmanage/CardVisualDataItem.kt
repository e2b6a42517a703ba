/*
 * Holds how one card is drawn: image, colour, pattern, font colour, logos and number ending,
 * together with the id and hashes tied to the card or its account.
 */
package com.fenletra.digitalplatform.services.accountmanage

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads several keys into renamed properties, such as cardColor into backgroundColor and
 * accessibilityText into cardType, while kotlinx serialization ignores SerializedName and uses the
 * property names themselves.
 */
@Serializable
data class CardVisualDataItem(
    @SerializedName("accountNumberHash") val accountNumberHash: String?,
    @SerializedName("cardImageName") val imageName: String?,
    @SerializedName("cardColor") val backgroundColor: String?,
    @SerializedName("pattern") val backgroundPattern: String?,
    @SerializedName("fontColor") val fontColor: String?,
    @SerializedName("productLogo") val productLogo: String?,
    @SerializedName("fenleTraLogo") val fenleTraLogo: String?,
    @SerializedName("accessibilityText") val cardType: String?,
    @SerializedName("cardNumberEndingWith") val cardNumberEndingWith: String?,
    @SerializedName("cardNumberHash") val cardNumberHash: String?,
    @SerializedName("cardId") val cardId: Int?,
    @SerializedName("worldLogo") val worldLogo: String?,
    @SerializedName("accountCardVisual") val accountCardVisual: String? = null,
)

/*
 * Holds one card's fields as Gson reads them from JSON keys of the same names.
 */
package com.fenletra.digitalplatform.services.accountmanage

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so each absent key simply stays null.
 */
class CardRawItem(
    @SerializedName("cardId") val cardId: Int?,
    @SerializedName("cardNickName") val cardNickName: String?,
    @SerializedName("formattedCardNumber") val formattedCardNumber: String?,
    @SerializedName("cardNumberHash") val cardNumberHash: String?,
    @SerializedName("cardImageName") val cardImageName: String?,
    @SerializedName("accessibilityText") val accessibilityText: String?
)

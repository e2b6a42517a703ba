package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Display details of a loyalty card type.
 */
data class LoyaltyCardDetails(
    @SerializedName("cardName") val cardName: String?,
    @SerializedName("membershipCardType") val membershipCardType: String?,
    @SerializedName("logoThumbnail_imagePath") val logoThumbnailImagePath: String?,
    @SerializedName("logoThumbnail_fullImagePath") val logoThumbnailFullImagePath: String?,
    @SerializedName("logoLarge_imagePath") val logoLargeImagePath: String?,
    @SerializedName("logoLarge_fullImagePath") val logoLargeFullImagePath: String?,
    @SerializedName("backgroundColour") val backgroundColour: String?,
    @SerializedName("textColour") val textColour: String?,
    @SerializedName("barcodeType") val barcodeType: String?
) : Serializable

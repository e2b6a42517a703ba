package com.fenletra.helix.services.loyaltycards

import json.JsonFieldName

import java.io.Serializable

/**
 * Display details of a loyalty card type.
 */
data class LoyaltyCardDetails(
    @JsonFieldName("cardName") val cardName: String?,
    @JsonFieldName("membershipCardType") val membershipCardType: String?,
    @JsonFieldName("logoThumbnail_imagePath") val logoThumbnailImagePath: String?,
    @JsonFieldName("logoThumbnail_fullImagePath") val logoThumbnailFullImagePath: String?,
    @JsonFieldName("logoLarge_imagePath") val logoLargeImagePath: String?,
    @JsonFieldName("logoLarge_fullImagePath") val logoLargeFullImagePath: String?,
    @JsonFieldName("backgroundColour") val backgroundColour: String?,
    @JsonFieldName("textColour") val textColour: String?,
    @JsonFieldName("barcodeType") val barcodeType: String?
) : Serializable

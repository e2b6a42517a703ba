/*
 * Maps one active or redeemed reward item from a JSON payload with Gson, where each
 * @SerializedName key feeds the camel-case property beside it, so that imageURL becomes imageUrl.
 * Dates stay raw strings with no parsing, and every property except redemptionChannel is nullable.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.fenletra.business.dto.CurrencyAmount
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implementing java.io.Serializable lets instances be written with Java serialization, which also
 * needs every non-null property value to be serializable.
 */
data class ActiveRedeemedRewardItemAttributes(
    @SerializedName("imageURL") val imageUrl: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("merchantLogoURL") val merchantLogoUrl: String?,
    @SerializedName("detailedTerms") val detailedTerms: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("activationDate") val activationDate: String?,
    @SerializedName("redemptionDate") val redemptionDate: String?,
    @SerializedName("cashbackEarned") val cashBackEarned: CurrencyAmount?,
    @SerializedName("status") val status: DealStatus?,
    @SerializedName("redemptionChannel") val redemptionChannel: RedemptionChannel,
    @SerializedName("daysRemaining") val daysRemaining: Int?,
    @SerializedName("segment") val segment: SegmentType?,
    @SerializedName("storeLocationURL") val storeLocationUrl: String?,
    @SerializedName("offerType") val offerType: OfferType?,
    @SerializedName("offerSource") val offerSource: String?,
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("tileSubCopy") val tileSubCopy: String?
) : Serializable

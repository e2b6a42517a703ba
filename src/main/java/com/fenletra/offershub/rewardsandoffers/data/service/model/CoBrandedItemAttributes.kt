/*
 * Holds the attributes of one co-branded offer item as read from JSON by Gson, covering images,
 * merchant and partner details, dates, offer type, terms text and a postal contact address. Each
 * property maps to a JSON key through its SerializedName annotation, so the Kotlin names can
 * differ from the payload keys, as with imageURL becoming imageUrl.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoBrandedItemAttributes(
    @field:SerializedName("imageURL")
    val imageUrl: String?,
    @field:SerializedName("merchantName")
    val merchantName: String?,
    @field:SerializedName("merchantLogoURL")
    val merchantLogoUrl: String?,
    @field:SerializedName("transitionMessage")
    val transitionMessage: String?,
    @field:SerializedName("endDate")
    val endDate: String?,
    @field:SerializedName("endDateGMT")
    val endDateGMT: String?,
    @field:SerializedName("partnerName")
    val partnerName: String?,
    @field:SerializedName("partnerLogoURL")
    val partnerLogoUrl: String?,
    @field:SerializedName("partnerLargeLogoURL")
    val partnerLargeLogoURL: String?,
    @field:SerializedName("redemptionChannel")
    val redemptionChannel: RedemptionChannel,
    @field:SerializedName("daysRemaining")
    val daysRemaining: Int?,
    @field:SerializedName("productId")
    val productId: String?,
    @field:SerializedName("offerType")
    val offerType: OfferType?,
    @field:SerializedName("couponCode")
    val couponCode: String?,
    @field:SerializedName("salesEventFlag")
    val salesEventFlag: SalesEvent?,
    @field:SerializedName("offerSource")
    val offerSource: String?,
    @field:SerializedName("offerId")
    val offerId: String?,
    @field:SerializedName("tileSubCopy")
    val tileSubCopy: String?,
    @field:SerializedName("shortTerms")
    val shortTerms: String?,
    @field:SerializedName("longTerms")
    val longTerms: String?,
    @field:SerializedName("longTermsURL")
    val longTermsUrl: String?,
    @field:SerializedName("isCBAExclusive")
    val isCBAExclusive: String?,
    @field:SerializedName("icpExclusiveOffer")
    val icpExclusiveOffer: String?,
    @field:SerializedName("contactEmail")
    val contactEmail: String?,
    @field:SerializedName("postalAddress1")
    val postalAddress1: String?,
    @field:SerializedName("postalAddress2")
    val postalAddress2: String?,
    @field:SerializedName("postalSuburb")
    val postalSuburb: String?,
    @field:SerializedName("postalState")
    val postalState: String?,
    @field:SerializedName("postalPostcode")
    val postalPostcode: String?
) : Serializable

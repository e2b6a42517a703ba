package com.fenletra.offershub.rewardsandoffers.data.service.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Deserialized offer attributes; each field's JSON key is set by JsonFieldName, so renaming a
 * property keeps the wire name, but changing the annotation string breaks parsing. Every field is
 * nullable except redemptionChannel, which has no default, so a payload lacking it cannot yield a
 * value through the constructor. isCBAExclusive and icpExclusiveOffer arrive as strings, not
 * booleans. Serializable lets instances travel in a Bundle or Intent; RedemptionChannel, OfferType
 * and SalesEvent must also be serializable or writing the object fails.
 */
data class CoBrandedItemAttributes(
    @field:JsonFieldName("imageURL")
    val imageUrl: String?,
    @field:JsonFieldName("merchantName")
    val merchantName: String?,
    @field:JsonFieldName("merchantLogoURL")
    val merchantLogoUrl: String?,
    @field:JsonFieldName("transitionMessage")
    val transitionMessage: String?,
    @field:JsonFieldName("endDate")
    val endDate: String?,
    @field:JsonFieldName("endDateGMT")
    val endDateGMT: String?,
    @field:JsonFieldName("partnerName")
    val partnerName: String?,
    @field:JsonFieldName("partnerLogoURL")
    val partnerLogoUrl: String?,
    @field:JsonFieldName("partnerLargeLogoURL")
    val partnerLargeLogoURL: String?,
    @field:JsonFieldName("redemptionChannel")
    val redemptionChannel: RedemptionChannel,
    @field:JsonFieldName("daysRemaining")
    val daysRemaining: Int?,
    @field:JsonFieldName("productId")
    val productId: String?,
    @field:JsonFieldName("offerType")
    val offerType: OfferType?,
    @field:JsonFieldName("couponCode")
    val couponCode: String?,
    @field:JsonFieldName("salesEventFlag")
    val salesEventFlag: SalesEvent?,
    @field:JsonFieldName("offerSource")
    val offerSource: String?,
    @field:JsonFieldName("offerId")
    val offerId: String?,
    @field:JsonFieldName("tileSubCopy")
    val tileSubCopy: String?,
    @field:JsonFieldName("shortTerms")
    val shortTerms: String?,
    @field:JsonFieldName("longTerms")
    val longTerms: String?,
    @field:JsonFieldName("longTermsURL")
    val longTermsUrl: String?,
    @field:JsonFieldName("isCBAExclusive")
    val isCBAExclusive: String?,
    @field:JsonFieldName("icpExclusiveOffer")
    val icpExclusiveOffer: String?,
    @field:JsonFieldName("contactEmail")
    val contactEmail: String?,
    @field:JsonFieldName("postalAddress1")
    val postalAddress1: String?,
    @field:JsonFieldName("postalAddress2")
    val postalAddress2: String?,
    @field:JsonFieldName("postalSuburb")
    val postalSuburb: String?,
    @field:JsonFieldName("postalState")
    val postalState: String?,
    @field:JsonFieldName("postalPostcode")
    val postalPostcode: String?
) : Serializable

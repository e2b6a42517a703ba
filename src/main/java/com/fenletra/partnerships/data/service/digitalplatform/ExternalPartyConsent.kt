/*
 * Holds the consent screen content that Gson reads, with each property bound to the JSON key in
 * its @field:SerializedName annotation, which targets the backing field Gson reads and writes.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields by reflection and leaves any missing key as
 * null. thirdPartyReference has the same type as the path argument of
 * ExternalPartyService.submitConsent.
 */
data class ExternalPartyConsent(

    @field:SerializedName("pageTitle")
    val pageTitle: String?,

    @field:SerializedName("productId")
    val productId: String?,

    @field:SerializedName("headline")
    val headline: String?,

    @field:SerializedName("headlinePartnerImageUrl")
    val headlinePartnerImageUrl: String?,

    @field:SerializedName("detailTitle")
    val detailTitle: String?,

    @field:SerializedName("detailDescription")
    val detailDescription: String?,

    @field:SerializedName("shareDetailsHeadline")
    val shareDetailsHeadline: String?,

    @field:SerializedName("shareDetailsItems")
    val shareDetailsItems: List<String>?,

    @field:SerializedName("privacyPolicyTitle")
    val privacyPolicyTitle: String?,

    @field:SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String?,

    @field:SerializedName("privacyCollectionNoticeTitle")
    val privacyCollectionNoticeTitle: String?,

    @field:SerializedName("privacyCollectionNoticeUrl")
    val privacyCollectionNoticeUrl: String?,

    @field:SerializedName("primaryButton")
    val primaryButton: ConsentButton?,

    @field:SerializedName("secondaryButton")
    val secondaryButton: ConsentButton?,

    @field:SerializedName("thirdPartyReference")
    val thirdPartyReference: String?,
)

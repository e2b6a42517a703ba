package com.fenletra.partnerships.data.service.digitalplatform

import Na.c_2

/**
 * Every field is nullable, so the payload may omit any key without failing to parse. The string in
 * each annotation is the wire key and must match the payload exactly, whatever the Kotlin property
 * is renamed to. The consent screen must tolerate missing text, links or buttons.
 */
data class ExternalPartyConsent(

    @field:c_2("pageTitle")
    val pageTitle: String?,

    @field:c_2("productId")
    val productId: String?,

    @field:c_2("headline")
    val headline: String?,

    @field:c_2("headlinePartnerImageUrl")
    val headlinePartnerImageUrl: String?,

    @field:c_2("detailTitle")
    val detailTitle: String?,

    @field:c_2("detailDescription")
    val detailDescription: String?,

    @field:c_2("shareDetailsHeadline")
    val shareDetailsHeadline: String?,

    @field:c_2("shareDetailsItems")
    val shareDetailsItems: List<String>?,

    @field:c_2("privacyPolicyTitle")
    val privacyPolicyTitle: String?,

    @field:c_2("privacyPolicyUrl")
    val privacyPolicyUrl: String?,

    @field:c_2("privacyCollectionNoticeTitle")
    val privacyCollectionNoticeTitle: String?,

    @field:c_2("privacyCollectionNoticeUrl")
    val privacyCollectionNoticeUrl: String?,

    @field:c_2("primaryButton")
    val primaryButton: ConsentButton?,

    @field:c_2("secondaryButton")
    val secondaryButton: ConsentButton?,

    @field:c_2("thirdPartyReference")
    val thirdPartyReference: String?,
)

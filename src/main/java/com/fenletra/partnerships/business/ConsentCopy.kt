/*
 * Holds the mapped consent page copy: the text fields, share list and primary button are non-null,
 * while the four privacy fields and the secondary button stay null when the content omits them.
 */
package com.fenletra.partnerships.business

data class ConsentCopy(
    val pageTitle: String,
    val productId: String,
    val headline: String,
    val headlinePartnerImageUrl: String,
    val detailTitle: String,
    val detailDescription: String,
    val shareDetailsHeadline: String,
    val shareDetailsItems: List<String>,
    val privacyPolicyTitle: String?,
    val privacyPolicyUrl: String?,
    val privacyCollectionNoticeTitle: String?,
    val privacyCollectionNoticeUrl: String?,
    val primaryButton: ConsentButtonCopy,
    val secondaryButton: ConsentButtonCopy?,
    val thirdPartyReference: String
)

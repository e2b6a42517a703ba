/*
 * Groups the text, links and consent button for the face scan consent step; every field is
 * required.
 */
package com.fenletra.netbank.idv.business.model

data class FaceScanConsentContent(
    val title: String,
    val description: String,
    val consentMessage: String,
    val collectionNoticeLink: CtaLinkContent,
    val consentCta: CtaContent,
    val secondaryLink: CtaLinkContent
)

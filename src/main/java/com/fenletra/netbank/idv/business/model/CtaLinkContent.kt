package com.fenletra.netbank.idv.business.model

/**
 * A CtaLinkContent is a CTA that points to a link
 * @property text to be shown as the CTA text,for example "Find out more"
 * @property url is the link associated with the CTA
 * @property interactionKey is a required key identifying the CTA
 */
data class CtaLinkContent(
    val text: String,
    val url: String,
    val interactionKey: String
)

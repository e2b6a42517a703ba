package com.fenletra.netbank.idv.business.model

/**
 * A CtaContent is a standard CTA with required elements for "text" and "interactionKey"
 * @property text to be shown as the CTA text,for example "Get started"
 * @property interactionKey is a required key identifying the CTA
 * @property meltaTecTag is an optional MeltaTec tag for the CTA
 * @property url is an optional element for a link associated with the CTA
 */
data class CtaContent(
    val text: String,
    val interactionKey: String,
    val meltaTecTag: String? = null,
    val url: String? = null
)

/*
 * Holds one error screen's content, tagged by ErrorType; link and bullet points may be null.
 */
package com.fenletra.netbank.idv.business.model

data class ErrorContent(
    val analyticsPage: String,
    val type: ErrorType,
    val title: String,
    val subTitle: String,
    val primaryCta: CtaContent,
    val link: CtaLinkContent? = null,
    val bulletPoints: List<String>? = null
)

/*
 * Link title, URL and analytics tag, with an optional list of context pairs defaulting to null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ContentLink(
    val linkTitle: String?,
    val url: String?,
    val analyticsTag: String?,
    val analyticsContextData: List<AdditionalContextData>? = null
)

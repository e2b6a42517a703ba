/*
 * Holds the non-null title, description and primary call to action of one apply-now option.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class ApplyNowTypeInfoContent(
    val title: String,
    val description: String,
    val primaryCta: CtaContent
)

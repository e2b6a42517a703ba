/*
 * Pairs a panel title with a CtaType and its HomeBuyingCtaContent.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class GenericPanelContent(
    val title: String,
    val ctaType: CtaType,
    val ctaContent: HomeBuyingCtaContent
)

/*
 * Groups a selection screen's title with its browse, purchase and refinance call-to-action items.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class SelectionInfoContent(
    val browseCta: CtaContent,
    val purchaseCta: CtaContent,
    val refinanceCta: CtaContent,
    val title: String
)

/*
 * Bundles an info page and a how-to page, either of which may be null.
 */
package com.fenletra.cards.clicktopay.business.model

data class EligibleContent(
    val infoPage: InfoPage?,
    val howToPage: HowToPage?
)

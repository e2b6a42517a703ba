/*
 * Holds the text for order management screens: labels, the trade estimate disclaimer, the cNote
 * link and popup, cancel and vetting messages, and tooltips keyed by string.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecOrderManagementContent(
    val nonTradingDaysButtonLabel: String?,
    val nonTradingDaysContent: Content?,
    val tradeEstimateDisclaimer: String,
    val cNoteButtonLabel: String,
    val cNoteLink: String,
    val cNotePopup: Content,
    val cancelRegularInvestments: Content?,
    val cancelOneOffInvestments: Content?,
    val cancelOutstanding: Content?,
    val cancelPrompt: Content,
    val cancelError: Content,
    val hardVetting: Content,
    val softVetting: Content,
    val contextualTooltips: Map<String, TooltipContent>,
) {

    data class TooltipContent(
        val title: String,
        val body: String,
    )

    /**
     * Only title is required; body and positiveButton default to empty text, while negativeButton
     * defaults to null.
     */
    data class Content(
        val title: String,
        val body: String = "",
        val positiveButton: String = "",
        val negativeButton: String? = null,
    )
}

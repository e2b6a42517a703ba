/*
 * Defines the two UI events of the review-investment screen, renewal validation and opening a
 * link, each carrying a page key and an interaction string.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ReviewInvestmentUiEvent : BaseUiEvent {
    data class ValidateRenewInvestment(
        val pageKey: String,
        val interaction: String,
    ) : ReviewInvestmentUiEvent()

    data class OpenLink(
        val pageKey: String,
        val interaction: String,
    ) : ReviewInvestmentUiEvent()
}

/*
 * Carries what a review-order screen shows for a loaded everyday order: display texts, the
 * confirmation prompt, and optional order progress, receipt, error, vetting and disclaimer states.
 */
package com.fenletra.netbank.ui.investmenttrading.model.revieworder

import com.fenletra.netbank.ui.investments.model.revieworder.ReviewOrderNameValueItem
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState

/**
 * Only the first six fields are required; the rest default to false or null, so a new state has no
 * order in progress, receipt, error, vetting content or disclaimer.
 */
data class ReviewOrderEverydaySuccessStateData(
    val title: String,
    val assetDescription: String,
    val nameValues: List<ReviewOrderNameValueItem>,
    val disclaimer: String,
    val tradeAction: String,
    val tradeActionConfirmationBody: ReviewOrderConfirmation.Body,
    val isPlaceOrderInProgress: Boolean = false,
    val orderReceiptArguments: OrderReceiptEverydayViewState? = null,
    val errorState: ErrorState? = null,
    val vettingContent: VettingScreenContent? = null,
    val disclaimerInfo: ReviewOrderDisclaimerInfo? = null
)

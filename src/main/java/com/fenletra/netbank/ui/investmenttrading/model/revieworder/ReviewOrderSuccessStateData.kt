/*
 * Holds the content of a successfully loaded order review: asset names and pictograms, name-value
 * rows, disclaimer, fees label, action labels with their confirmation bodies, and flags for a
 * regular investment or an order being placed. The last four fields have defaults, so a new value
 * starts with no placement in progress, receipt, error or vetting content.
 */
package com.fenletra.netbank.ui.investmenttrading.model.revieworder

import com.fenletra.netbank.ui.investments.model.revieworder.RatesFeesLabel
import com.fenletra.netbank.ui.investments.model.revieworder.ReviewOrderNameValueItem
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState

/**
 * Every field is val, so a changed state needs a new instance, for example one made with copy. The
 * trade label and its confirmation body are required, while the cancel label and its body may each
 * be null.
 */
data class ReviewOrderSuccessStateData(
    val title: String,
    val assetPrimaryName: String,
    val assetSecondaryName: String?,
    val pictogramLightUrl: String?,
    val pictogramDarkUrl: String?,
    val assetOrderQuantity: String?,
    val nameValues: List<ReviewOrderNameValueItem>,
    val disclaimer: String,
    val ratesAndFees: RatesFeesLabel?,
    val cancelAction: String?,
    val tradeAction: String,
    val cancelActionConfirmationBody: ReviewOrderConfirmation.Body?,
    val tradeActionConfirmationBody: ReviewOrderConfirmation.Body,
    val isRegularInvestment: Boolean,
    val isPlaceOrderInProgress: Boolean = false,
    val orderReceiptArguments: OrderReceiptArguments? = null,
    val errorState: ErrorState? = null,
    val vettingContent: VettingScreenContent? = null
)

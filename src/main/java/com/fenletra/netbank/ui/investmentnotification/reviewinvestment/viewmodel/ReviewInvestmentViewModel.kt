/*
 * Loads the review screen for renewing a scheduled investment order and handles the user's
 * confirmation. During construction, a coroutine reads the deeplink parameters from the saved
 * state and fetches the order details and screen content in parallel. It then fetches the asset
 * pictogram, fills the content templates with the order's values and publishes a success state.
 * Confirming fetches the renewed schedule and adds a success-screen model to that state. Both
 * coroutines send failures to one shared handler that publishes an error state.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investmentnotification.ErrorException
import com.fenletra.netbank.business.investmentnotification.ErrorMessageType
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.model.ActionButton
import com.fenletra.netbank.business.investmentnotification.model.AssetPictogramUrl
import com.fenletra.netbank.business.investmentnotification.model.InvestmentDetails
import com.fenletra.netbank.business.investmentnotification.model.ReviewRegularInvestmentContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRenewScheduleOrderDetails
import com.fenletra.netbank.business.investmentnotification.model.ScreenHyperLink
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics
import com.fenletra.netbank.ui.investmentnotification.model.ReviewActionButton
import com.fenletra.netbank.ui.investmentnotification.model.ReviewHyperLink
import com.fenletra.netbank.ui.investmentnotification.model.ReviewInvestmentDetails
import com.fenletra.netbank.ui.investmentnotification.model.ReviewInvestmentModel
import com.fenletra.netbank.ui.investmentnotification.model.SuccessScreenModel
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentUiEvent
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentViewState
import com.fenletra.netbank.ui.investmentnotification.util.NotificationParameters
import com.fenletra.netbank.ui.investmentnotification.util.replaceContent
import com.fenletra.netbank.ui.investmentnotification.util.replaceDeeplinkParam
import com.fenletra.netbank.ui.investmentnotification.util.toMoneyString

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import timber.log.Timber

import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Locale

class ReviewInvestmentViewModel @Inject constructor(
    private val model: InvestmentNotificationModel,
    private val analytics: InvestingNotificationAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<
    ReviewInvestmentViewState,
    ReviewInvestmentUiEvent
    >(ReviewInvestmentViewState.InitialState) {

    // Shared by the loading and confirming coroutines. A business error keeps the trading account
    // id in the error state, and a generic error keeps only its code. Any other throwable gives an
    // error state with an empty code, including the missing-params IllegalStateException and a
    // failed cast.
    private val genericExceptionHandler = CoroutineExceptionHandler { _, error ->
        when (error) {
            is ErrorException -> {
                when (error.type) {
                    ErrorMessageType.TAAS_BUSINESS_ERROR -> {
                        updateViewState {
                            ReviewInvestmentViewState.ErrorState(
                                error.errorCode,
                                tradingAccountId
                            )
                        }
                    }

                    ErrorMessageType.GENERIC_ERROR -> {
                        updateViewState {
                            ReviewInvestmentViewState.ErrorState(
                                error.errorCode
                            )
                        }
                    }
                }
                // Logged after the state update for both ErrorException kinds.
                Timber.tag(TAG).e("Review renew order: $error:::${error.errorCode}")
            }

            else -> {
                Timber.tag(TAG).e("Review renew order: $error")
                updateViewState {
                    ReviewInvestmentViewState.ErrorState("")
                }
            }
        }
    }
    // Both ids stay empty strings until the loading coroutine reads them from the params. The
    // confirm call and the parameter map reuse them.
    private var instructionId: String = ""
    private var tradingAccountId: String = ""

    init {
        viewModelScope.launch(genericExceptionHandler) {
            // The whole map comes from the saved state under this key. A missing map throws and
            // ends in the handler's empty-code error state, while a missing single key only
            // becomes an empty string.
            val params: HashMap<String, String>? =
                savedStateHandle["feedDeeplinkParams"]
            if (params != null) {
                instructionId = params["instructionId"] ?: ""
                tradingAccountId = params["tradingAccountId"] ?: ""
            } else {
                throw IllegalStateException("Notification details: deeplink params null")
            }

            // The details and content fetches run concurrently, and a failure in either ends the
            // coroutine through the handler. awaitAll returns results in argument order, so the
            // destructuring gets the order first and the content second.
            val reviewOrderDetails = async {
                model.getReviewRenewScheduleOrder(
                    tradingAccountId,
                    instructionId
                )
            }
            val reviewOrderContent = async { model.getReviewInvestmentContent() }
            val (reviewOrder, reviewContent) = awaitAll(reviewOrderDetails, reviewOrderContent)
            // awaitAll yields a list of a common supertype, so each result is cast back. A result
            // of another type throws ClassCastException and takes the handler's generic branch.
            val data = reviewOrder as ReviewRenewScheduleOrderDetails
            // This fetch runs only after the details arrive, because it needs their exchange and
            // stock codes.
            val assetPictogramUrl = model.getAssetPictogramUrl(data.exchangeCode, data.stockCode)
            val content = reviewContent as ReviewRegularInvestmentContent

            // The page is tracked before the success state is published, and a null page key is
            // tracked as an empty string.
            analytics.trackPage(content.pageKey ?: "")
            updateViewState {
                ReviewInvestmentViewState.SuccessState(
                    constructReviewInvestmentData(data, content, assetPictogramUrl)
                )
            }
            Timber.tag(TAG).d("Review renew order: loaded successfully")
        }
    }

    override fun onUiEvent(uiEvent: ReviewInvestmentUiEvent) = when (uiEvent) {
        is ReviewInvestmentUiEvent.ValidateRenewInvestment -> {
            viewModelScope.launch(genericExceptionHandler) {
                val renewScheduleData =
                    model.getRenewScheduleOrder(tradingAccountId, instructionId)
                // The renew fetch always runs, but the interaction is tracked and the success
                // model attached only if the current state is a success state. Otherwise the state
                // is returned unchanged and nothing is tracked.
                updateViewState {
                    if (it is ReviewInvestmentViewState.SuccessState) {
                        analytics.trackInteraction(uiEvent.pageKey, uiEvent.interaction)
                        // The copy is positional: the first argument keeps the loaded review
                        // details and the second adds the success-screen model. The model reuses
                        // the stock name and frequency stored in the review details. Its date uses
                        // the same day, short English month and four-digit year pattern as the
                        // review dates.
                        it.copy(
                            it.reviewOrderDetails, SuccessScreenModel(
                                nextTradeDate = renewScheduleData.nextTradeDate.format(
                                    DateTimeFormatter.ofPattern(
                                        "d MMM yyyy",
                                        Locale.US
                                    )
                                ),
                                tradingAccountId = tradingAccountId,
                                stockName = it.reviewOrderDetails.stockName,
                                frequency = it.reviewOrderDetails.frequency
                            )
                        )
                    } else {
                        it
                    }
                }
            }
        }
        is ReviewInvestmentUiEvent.OpenLink -> {
            // This branch only records the interaction.
            analytics.trackInteraction(uiEvent.pageKey, uiEvent.interaction)
        }
    }

    // Builds the placeholder map once and applies it to every templated text. The disclaimer and
    // hyperlinks are passed through without substitution. Stock name and frequency are copied raw
    // so the confirmation step can read them from the success state.
    private fun constructReviewInvestmentData(
        orderDetails: ReviewRenewScheduleOrderDetails,
        reviewOrderContent: ReviewRegularInvestmentContent,
        assetPictogramUrl: AssetPictogramUrl
    ): ReviewInvestmentModel {
        val parameters = setAndProcessNotificationParameters(orderDetails, tradingAccountId)
        return ReviewInvestmentModel(
            screenName = reviewOrderContent.screenName.replaceContent(parameters),
            title = reviewOrderContent.title.replaceContent(parameters),
            subtitle = reviewOrderContent.subtitle.replaceContent(parameters),
            lightModePictoUrl = assetPictogramUrl.lightModeUrl,
            darkModePictoUrl = assetPictogramUrl.darkModeUrl,
            maxInvestment = reviewOrderContent.maxInvestment.replaceContent(parameters),
            investmentDetails = reviewOrderContent.investmentDetails.getInvestmentDetails(parameters),
            hyperlink = reviewOrderContent.hyperlink.getReviewHyperLinks(),
            disclaimer = reviewOrderContent.disclaimer,
            actionButtons = reviewOrderContent.actionButtons.getReviewActionButton(parameters),
            renewByDetails = reviewOrderContent.renewByDetails.replaceContent(parameters),
            stockName = orderDetails.stockName,
            frequency = orderDetails.frequency,
            pageKey = reviewOrderContent.pageKey ?: ""
        )
    }

    // Placeholders are replaced in both the label and the value of each detail row, keeping list
    // order.
    private fun List<InvestmentDetails>.getInvestmentDetails(params: Map<String, String>) =
        this.map {
            ReviewInvestmentDetails(
                label = it.label.replaceContent(params),
                value = it.value.replaceContent(params)
            )
        }

    // Only the target is filled with deeplink parameters, through replaceDeeplinkParam rather than
    // replaceContent. The label is used as given, and a null analytics tag becomes an empty
    // string.
    private fun List<ActionButton>.getReviewActionButton(params: Map<String, String>) =
        this.map {
            ReviewActionButton(
                type = it.type,
                label = it.label,
                target = it.target.replaceDeeplinkParam(params),
                analyticsTag = it.analyticsTag ?: ""
            )
        }

    // Links are copied as they are, with a null analytics tag turned into an empty string.
    private fun List<ScreenHyperLink>.getReviewHyperLinks() = this.map {
            ReviewHyperLink(
                label = it.label,
                url = it.url,
                analyticsTag = it.analyticsTag ?: ""
            )
        }

    // Keys come from each NotificationParameters entry's param, so templates must use those names.
    // Money amounts go through toMoneyString, and both dates use the "d MMM yyyy" pattern in
    // Locale.US. The tradingAccountId argument shadows the property, and the only caller passes
    // the property.
    private fun setAndProcessNotificationParameters(
        reviewOrder: ReviewRenewScheduleOrderDetails,
        tradingAccountId: String
    ): Map<String, String> {
        val maxInvestment = reviewOrder.maxInvestment.value.toMoneyString()
        val fee = reviewOrder.fee.value.toMoneyString()
        val map = mapOf(
            NotificationParameters.STOCK_NAME.param to reviewOrder.stockName,
            NotificationParameters.STOCK_LONG_NAME.param to reviewOrder.stockLongName,
            NotificationParameters.STOCK_CODE.param to reviewOrder.stockCode,
            NotificationParameters.MAX_INVESTMENT.param to maxInvestment,
            NotificationParameters.FEE.param to fee,
            NotificationParameters.FREQUENCY.param to reviewOrder.frequency,
            NotificationParameters.REVIEWING_ON.param to reviewOrder.reviewingOn.format(
                DateTimeFormatter.ofPattern(
                    "d MMM yyyy",
                    Locale.US
                )
            ),
            NotificationParameters.HANDLING.param to reviewOrder.handling,
            NotificationParameters.RENEW_BY.param to reviewOrder.renewBy.format(
                DateTimeFormatter.ofPattern(
                    "d MMM yyyy",
                    Locale.US
                )
            ),
            NotificationParameters.ACCOUNT_ID.param to tradingAccountId
        )
        return map
    }
    companion object {
        /**
         * The class's simple name is used as the Timber tag for every log line here.
         */
        private val TAG = ReviewInvestmentViewModel::class.java.simpleName
    }
}

/*
 * Drives the order review screen: it loads error content, then fetches the asset pictogram and the
 * review content in parallel, and builds a success state for PocketEtf or Domestic products. After
 * that it turns user intentions into analytics, navigation or an order request. Orders run through
 * a debounced flow that shows progress and splits the result into receipt, soft vetting, hard
 * vetting or error handling. Three fields carry state between calls: errorHandler must be set
 * before any error or vetting path uses it, vettingAnalytics before any vetting action, and
 * softVettingAcknowledgement goes with the next order once set.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentOrder
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrder
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderHardVetting
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderPlaced
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderSoftVetting
import com.fenletra.netbank.business.investmenttrading.dto.OrderContext
import com.fenletra.netbank.business.investmenttrading.dto.content.AssetPictogramUrl
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReview
import com.fenletra.netbank.business.investmenttrading.enums.InstructionType
import com.fenletra.netbank.ui.investments.model.vetting.VettingMessageItem
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingType
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.ReviewOrderAction
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingAction
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingPage
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.util.toOrderSubType
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnCancelOrderHardVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnChangeOrderVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnConfirmOrderSoftVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnConfirmationDialogActionIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnDismissSoftVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnInvestEverydayIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnRatesAndFeesLinkClickIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewEvent.NavigateToOrigination
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.debounce
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.ReviewOrderErrorHandler
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.ReviewOrderItemHelper

import java.time.LocalDateTime

import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Only the shared argument holder is used just at construction, so it is not kept as a property;
 * the screen starts in InitialState with empty initial data until init finishes loading.
 */
class ReviewOrderViewModel @Inject constructor(
    investmentTradingArgumentsHolder: SharedHelperHolder,
    private val orderItemHelper: ReviewOrderItemHelper,
    private val investmentTradingModel: InvestmentTradingModel,
    private val analytics: InvestmentTradingAnalytics
) : BaseViewModel<ReviewOrderViewState, ReviewOrderViewEvent, ReviewOrderIntention>(
    InitialState(ReviewOrderInitialStateData("")),
) {

    /**
     * Both values are read once from the holder at construction, so every later request, analytics
     * event and receipt in this view model uses the same snapshot.
     */
    private val marketPlaceDetails = investmentTradingArgumentsHolder.marketPlaceDetails
    private val reviewOrderArguments = investmentTradingArgumentsHolder.reviewOrderArguments
    /**
     * Holds the last soft vetting result the user was shown; placeOrderRequest sends it with the
     * next order, and only OnDismissSoftVettingIntention resets it to null.
     */
    private var softVettingAcknowledgement: MarketOrderSoftVetting? = null
    /**
     * Built in initialise from the fetched error content; the exception handler checks
     * isInitialized because the load coroutine can fail before this is assigned.
     */
    private lateinit var errorHandler: ReviewOrderErrorHandler
    /**
     * Set by sendAnalyticsVettingPageLoad and read by sendAnalyticsVettingAction, so a vetting
     * page load has to be recorded before any vetting action is tracked.
     */
    private lateinit var vettingAnalytics: VettingAnalytics

    /**
     * Catches failures from the init coroutine. If errorHandler exists, error content loaded and a
     * later step failed, so a generic error with the handler's arguments is shown; otherwise an
     * app error with null arguments is shown.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception)
        val flow = marketPlaceDetails.investmentProductType.toProductFlow()
        // If Cannot load Review Order content, fire an Error page load Event.
        if (::errorHandler.isInitialized) {
            analytics.trackPageError(
                flow,
                ErrorPage.GENERIC_ERROR
            )
            updateViewStateForError(errorHandler.getInitializationErrorEvent())
        } else {
            analytics.trackPageError(
                flow,
                ErrorPage.APP_ERROR
            )
            updateViewStateForError(null)
        }
    }

    /**
     * The only caller of placeOrder; confirm taps reach the network through this debounce helper
     * with a 500 value on viewModelScope, not by calling placeOrder directly.
     */
    private val orderDebounce = debounce<Unit>(500, viewModelScope) {
        placeOrder()
    }

    /**
     * Maps each intention to analytics, state changes or an order; OnInvestEverydayIntention is
     * accepted but does nothing here.
     */
    override fun onIntention(intention: ReviewOrderIntention) {
        when (intention) {
            is OnConfirmationDialogActionIntention -> {
                // Analytics is logged before the action, so the proceed interaction is recorded
                // even though the order itself runs later.
                handleOnConfirmationDialogActionAnalytics(intention.dialogId)
                handleOnConfirmationDialogActionIntention(intention.dialogId)
            }
            OnInvestEverydayIntention -> {
                // no-op
            }
            // Clearing the acknowledgement means an order placed after dismissal goes out without
            // the earlier soft vetting result.
            OnDismissSoftVettingIntention -> {
                softVettingAcknowledgement = null
                updateViewStateForVetting(vettingContent = null)
            }
            // The vetting sheet is hidden and the trade confirmation path runs again, so the new
            // order carries the stored softVettingAcknowledgement.
            OnConfirmOrderSoftVettingIntention -> {
                sendAnalyticsVettingAction(VettingAction.CONFIRM_ORDER)
                updateViewStateForVetting(vettingContent = null)
                handleOnConfirmationDialogActionIntention(dialogId = TRADE_ACTION_CONFIRMATION_DIALOG_ID)
            }
            // Only analytics runs here; no view state or navigation changes for these two vetting
            // actions.
            OnCancelOrderHardVettingIntention -> {
                sendAnalyticsVettingAction(VettingAction.CANCEL_ORDER)
            }
            OnChangeOrderVettingIntention -> {
                sendAnalyticsVettingAction(VettingAction.CHANGE_ORDER)
            }
            is OnRatesAndFeesLinkClickIntention -> logInteractionAnalytics(action = ReviewOrderAction.RATES_AND_FEES)
        }
    }

    /**
     * initialise runs to completion before the two async calls start, so errorHandler is ready for
     * any later failure. An exception in initialise or in either async goes to
     * coroutineExceptionHandler.
     */
    init {
        viewModelScope.launch(coroutineExceptionHandler) {
            initialise()
            val pictogramUrlDeferred = async {
                investmentTradingModel.getAssetPictogramUrl(
                    productTypeName = marketPlaceDetails.investmentProductType.typeName,
                    exchangeCode = marketPlaceDetails.exchangeCode,
                    tickerSymbol = reviewOrderArguments.tickerSymbol
                )
            }
            val screenContentDeferred = async {
                val isBuyFlow = reviewOrderArguments.orderType == OrderType.BUY
                investmentTradingModel.getInvestmentTradingOrderReviewContent(
                    isBuy = isBuyFlow,
                    productTypeName = marketPlaceDetails.investmentProductType.typeName
                )
            }
            // awaitAll returns a list of the common supertype, so the destructured values are
            // untyped and are cast to their real types below.
            val (assetPictogramUrl, screenContent) = awaitAll(pictogramUrlDeferred, screenContentDeferred)
            analytics.trackPageReviewOrder(
                productFlow = marketPlaceDetails.investmentProductType.toProductFlow(),
                assetCode = reviewOrderArguments.tickerSymbol,
                orderType = reviewOrderArguments.orderType,
                subType = marketPlaceDetails.investmentProductType.toOrderSubType(
                    reviewOrderArguments.investmentSchedule,
                    reviewOrderArguments.orderVariety
                )
            )
            updateViewState {
                val reviewContent = screenContent as ScreenContentOrderReview
                // Only PocketEtf and Domestic build success data; EverydayInvesting and every
                // other product type throw instead of producing a state.
                val successStateData = when (marketPlaceDetails.investmentProductType) {
                    InvestmentProductType.PocketEtf -> getSuccessStateDataPocketEtf(
                        assetPictogramUrl as AssetPictogramUrl?,
                        reviewContent
                    )
                    InvestmentProductType.Domestic -> getSuccessStateDataDomestic(reviewContent)
                    InvestmentProductType.EverydayInvesting -> throw IllegalArgumentException("Use ReviewOrderEverydayViewModel for EDI flow")
                    else -> throw NoWhenBranchMatchedException()
                }
                SuccessState(successStateData)
            }
        }
    }

    /**
     * A cold flow that emits one placeOrderRequest result. catch sits after onEach, so exceptions
     * from the request and from the result handlers both reach handlePlaceOrderError. onCompletion
     * comes last, so progress turns off after success or failure.
     */
    private fun placeOrder() = flow {
        emit(placeOrderRequest())
    }
        .onStart {
            updateViewStateForProgressing(true)
        }
        .onEach {
            when (it) {
                is MarketOrderPlaced -> handleSuccessfulMarketOrder(it)
                is MarketOrderSoftVetting -> handleSoftVetting(it)
                is MarketOrderHardVetting -> handleHardVetting(it)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        .catch {
            handlePlaceOrderError(it)
        }
        .onCompletion {
            updateViewStateForProgressing(false)
        }
        .launchIn(viewModelScope)

    /**
     * Fetches error content for the product type and wraps it in the handler that the error and
     * vetting paths read.
     */
    private suspend fun initialise() {
        val errorContent = investmentTradingModel.getErrorContent(marketPlaceDetails.investmentProductType.typeName)
        errorHandler = ReviewOrderErrorHandler(errorContent)
    }

    private fun logInteractionAnalytics(action: ReviewOrderAction) {
        analytics.trackInteractionReviewOrder(
            productFlow = marketPlaceDetails.investmentProductType.toProductFlow(),
            orderType = reviewOrderArguments.orderType,
            subType = marketPlaceDetails.investmentProductType.toOrderSubType(
                reviewOrderArguments.investmentSchedule,
                reviewOrderArguments.orderVariety
            ),
            action = action
        )
    }

    /**
     * For example, an ErrorException of type TAAS_BUSINESS_ERROR with two messages gives
     * DYNAMIC_MULTIPLE_ERROR, with exactly one message gives DYNAMIC_ERROR, and any other
     * ErrorException type gives GENERIC_ERROR.
     */
    private fun getAnalyticsErrorPage(error: Throwable) = when (error) {
        is ErrorException -> {
            when (error.type) {
                ErrorMessageType.TAAS_BUSINESS_ERROR -> {
                    // Single error message
                    if (error.messages.size == 1) ErrorPage.DYNAMIC_ERROR else ErrorPage.DYNAMIC_MULTIPLE_ERROR
                }
                else -> ErrorPage.GENERIC_ERROR
            }
        }
        // Any failure other than ErrorException is reported as a possible duplicate order
        else -> ErrorPage.POSSIBLE_DUPLICATE_ERROR
    }

    /**
     * The title is a format string filled with the ticker symbol. requireNotNull throws if
     * assetName is missing. The three null slots mean no nickname or pictogram URLs, the confirm
     * label comes straight from content, and the regular investment flag is always false.
     */
    private fun getSuccessStateDataDomestic(screenContent: ScreenContentOrderReview): ReviewOrderSuccessStateData {
        return ReviewOrderSuccessStateData(
            screenContent.title.format(reviewOrderArguments.tickerSymbol),
            requireNotNull(reviewOrderArguments.assetName),
            null,
            null,
            null,
            orderItemHelper.getAssetOrderQuantity(screenContent),
            orderItemHelper.getNameValueItemsDomestic(screenContent),
            orderItemHelper.getDisclaimerItem(screenContent),
            orderItemHelper.getRatesAndFees(screenContent.ratesAndFees),
            screenContent.cancelTrade.launchButtonLabel,
            screenContent.confirmTrade.launchButtonLabel,
            orderItemHelper.getCancelConfirmationItem(screenContent),
            orderItemHelper.getTradeConfirmationItem(screenContent),
            false
        )
    }

    /**
     * Both the nickname and the name are required and throw if null. The pictogram may be null,
     * and then both URLs are null. The trade action label and the regular investment flag come
     * from orderItemHelper.
     */
    private fun getSuccessStateDataPocketEtf(
        assetPictogramUrl: AssetPictogramUrl?,
        screenContent: ScreenContentOrderReview
    ): ReviewOrderSuccessStateData {
        return ReviewOrderSuccessStateData(
            screenContent.title.format(reviewOrderArguments.tickerSymbol),
            requireNotNull(reviewOrderArguments.assetNickname),
            requireNotNull(reviewOrderArguments.assetName),
            assetPictogramUrl?.lightModeUrl,
            assetPictogramUrl?.darkModeUrl,
            orderItemHelper.getAssetOrderQuantity(screenContent),
            orderItemHelper.getNameValueItemsPocketEtf(screenContent),
            orderItemHelper.getDisclaimerItem(screenContent),
            orderItemHelper.getRatesAndFees(screenContent.ratesAndFees),
            screenContent.cancelTrade.launchButtonLabel,
            orderItemHelper.getTradeAction(screenContent),
            orderItemHelper.getCancelConfirmationItem(screenContent),
            orderItemHelper.getTradeConfirmationItem(screenContent),
            orderItemHelper.isRegularInvestment
        )
    }

    /**
     * Recording the page load first also sets vettingAnalytics for later vetting actions.
     * isSingleVetting is true only when exactly one vetting message is returned.
     */
    private fun handleHardVetting(hardVetting: MarketOrderHardVetting) {
        sendAnalyticsVettingPageLoad(
            vettingPage = VettingPage.HARD,
            isSingleVetting = hardVetting.vetting.count() == 1
        )

        // Combines the hard vetting text from error content with one message item per returned
        // vetting entry, each keeping its short and long descriptions.
        val hardVettingView = VettingScreenContent.buildVettingContent(
            errorType = VettingType.HARD_VETTING,
            error = errorHandler.errorContent.hardVetting,
            vettingMessages = hardVetting.vetting.map {
                VettingMessageItem(
                    shortMessage = it.shortDescription,
                    longMessage = it.longDescription
                )
            }
        )

        updateViewStateForVetting(vettingContent = hardVettingView)
    }

    /**
     * Only the trade confirmation dialog logs an interaction; the cancel dialog id produces no
     * analytics here.
     */
    private fun handleOnConfirmationDialogActionAnalytics(dialogId: Int) {
        when (dialogId) {
            TRADE_ACTION_CONFIRMATION_DIALOG_ID -> {
                logInteractionAnalytics(action = ReviewOrderAction.CONFIRM_TRADE_PROCEED)
            }
        }
    }

    /**
     * The cancel dialog leaves for the origination screen and the trade dialog starts a debounced
     * order; any other dialog id is ignored.
     */
    private fun handleOnConfirmationDialogActionIntention(dialogId: Int) {
        when (dialogId) {
            CANCEL_ACTION_CONFIRMATION_DIALOG_ID -> {
                fireEvent(NavigateToOrigination)
            }
            TRADE_ACTION_CONFIRMATION_DIALOG_ID -> {
                orderDebounce(Unit)
            }
        }
    }

    /**
     * The same error page value goes to analytics and to the error arguments, so the tracked page
     * and the shown error stay consistent.
     */
    private fun handlePlaceOrderError(error: Throwable) {
        val errorPage = getAnalyticsErrorPage(error)
        analytics.trackPageError(
            productFlow = marketPlaceDetails.investmentProductType.toProductFlow(),
            page = errorPage
        )
        // The account number is passed under the accountNumberHash parameter name; the handler
        // builds the arguments shown in the error state.
        updateViewStateForError(
            errorHandler.getPlaceOrderErrorArgument(
                error = error,
                accountNumberHash = reviewOrderArguments.accountNumber,
                analyticsErrorPage = errorPage,
                toProductFlow = marketPlaceDetails.investmentProductType.toProductFlow()
            )
        )
    }

    /**
     * The page load is tracked first, so vettingAnalytics is set before the user can confirm or
     * dismiss.
     */
    private fun handleSoftVetting(softVetting: MarketOrderSoftVetting) {
        sendAnalyticsVettingPageLoad(
            vettingPage = VettingPage.SOFT,
            isSingleVetting = softVetting.current.count() == 1
        )

        // Stores a new MarketOrderSoftVetting built from the hash, previous and current values, so
        // the next placeOrderRequest can send them back as the acknowledgement.
        softVettingAcknowledgement = MarketOrderSoftVetting(
            hash = softVetting.hash,
            previous = softVetting.previous,
            current = softVetting.current
        )

        // The sheet is built from the stored acknowledgement's current list, with one message item
        // per soft vetting entry.
        softVettingAcknowledgement?.current?.let { softVettings ->
            val softVettingView = VettingScreenContent.buildVettingContent(
                errorType = VettingType.SOFT_VETTING,
                error = errorHandler.errorContent.softVetting,
                vettingMessages = softVettings.map {
                    VettingMessageItem(
                        shortMessage = it.shortDescription,
                        longMessage = it.longDescription
                    )
                }
            )
            updateViewStateForVetting(vettingContent = softVettingView)
        }
    }

    /**
     * With an instruction type the receipt arguments go into the success state; without one no
     * receipt can be built, so the screen navigates back to origination.
     */
    private fun handleSuccessfulMarketOrder(marketOrder: MarketOrderPlaced) {
        val instructionType = marketOrder.instructionType
        if (instructionType != null) {
            updateViewStateForReceiptArguments(
                instructionType = instructionType,
                tradeDate = marketOrder.tradeDate,
                regularInvestmentFrequency = reviewOrderArguments.investmentSchedule
            )
        } else {
            fireEvent(NavigateToOrigination)
        }
    }

    /**
     * The context uses the order type's enum name as a string. The expiry date is the order
     * expiry's default maximum, or null when no expiry was given, and the soft vetting
     * acknowledgement is null unless an earlier response set it.
     */
    private suspend fun placeOrderRequest(): MarketOrder {
        val order = InvestmentOrder(
            OrderContext(
                marketPlaceDetails.investmentProductType,
                reviewOrderArguments.accountNumber,
                reviewOrderArguments.tickerSymbol,
                reviewOrderArguments.orderType.name,
                reviewOrderArguments.orderSubType
            ),
            reviewOrderArguments.orderAmount
        )
        return investmentTradingModel.placeOrder(
            order = order,
            investmentSchedule = reviewOrderArguments.investmentSchedule,
            softVetting = softVettingAcknowledgement,
            expiryDate = reviewOrderArguments.orderExpiry?.maxDefaultExpiryDate
        )
    }

    /**
     * Reads the lateinit vettingAnalytics, so it needs handleSoftVetting or handleHardVetting to
     * have run first in this view model.
     */
    private fun sendAnalyticsVettingAction(action: VettingAction) {
        analytics.trackActionVetting(
            productFlow = marketPlaceDetails.investmentProductType.toProductFlow(),
            action = action,
            vettingPage = vettingAnalytics.vettingPage,
            isSingleVetting = vettingAnalytics.isSingleVetting
        )
    }

    /**
     * Stores the page and single flag before tracking, so later actions report the same vetting
     * page that was loaded. The order subtype is lowercased before OrderSubType.fromValue.
     */
    private fun sendAnalyticsVettingPageLoad(vettingPage: VettingPage, isSingleVetting: Boolean) {
        vettingAnalytics = VettingAnalytics(
            vettingPage = vettingPage,
            isSingleVetting = isSingleVetting
        )

        analytics.trackPageVetting(
            productFlow = marketPlaceDetails.investmentProductType.toProductFlow(),
            flow = reviewOrderArguments.orderType,
            subType = OrderSubType.fromValue(reviewOrderArguments.orderSubType.lowercase()),
            vettingPage = vettingPage,
            isSingleVetting = isSingleVetting
        )
    }

    /**
     * Error arguments are attached to both initial and success states, so a load failure still
     * shows an error; null arguments are wrapped as they are. Any other state type throws.
     */
    private fun updateViewStateForError(arguments: ErrorArguments?) {
        updateViewState {
            when (it) {
                is InitialState -> InitialState(it.data.copy(errorState = ErrorState(arguments)))
                is SuccessState -> SuccessState(it.data.copy(errorState = ErrorState(arguments)))
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Progress exists only in success data; in any other state the update leaves the state
     * unchanged.
     */
    private fun updateViewStateForProgressing(isPlaceOrderInProgress: Boolean) {
        updateViewState {
            when (it) {
                is SuccessState -> SuccessState(
                    it.data.copy(isPlaceOrderInProgress = isPlaceOrderInProgress)
                )
                else -> it
            }
        }
    }

    /**
     * The receipt combines the result of the order response with the review arguments; setting it
     * in the success state is what the view reacts to after a placed order.
     */
    private fun updateViewStateForReceiptArguments(
        instructionType: InstructionType,
        tradeDate: LocalDateTime?,
        regularInvestmentFrequency: InvestmentSchedule?
    ) {
        val orderReceiptArguments = OrderReceiptArguments(
            orderType = reviewOrderArguments.orderType,
            instructionType = instructionType,
            tradeDate = tradeDate,
            accountNumber = reviewOrderArguments.accountNumber,
            investmentSchedule = regularInvestmentFrequency,
            investmentProductType = marketPlaceDetails.investmentProductType
        )
        // Receipt arguments are only added to a success state; in any other state the update does
        // nothing.
        updateViewState {
            when (it) {
                is SuccessState -> SuccessState(it.data.copy(orderReceiptArguments = orderReceiptArguments))
                else -> it
            }
        }
    }

    /**
     * Passing null removes any vetting sheet; like progress, this change only applies in
     * SuccessState.
     */
    private fun updateViewStateForVetting(vettingContent: VettingScreenContent?) {
        updateViewState {
            when (it) {
                is SuccessState -> SuccessState(it.data.copy(vettingContent = vettingContent))
                else -> it
            }
        }
    }

    /**
     * The two dialog ids must stay distinct, because the handlers tell cancel and trade
     * confirmation apart only by these values.
     */
    companion object {
        val TAG: String = ReviewOrderViewModel::class.java.simpleName
        const val CANCEL_ACTION_CONFIRMATION_DIALOG_ID = 101
        const val TRADE_ACTION_CONFIRMATION_DIALOG_ID = 102
    }
}

/*
 * Drives the review screen for an everyday-investing market order, from loading the screen content
 * to placing the order and showing a receipt, vetting prompt or error. At construction, the order
 * amount comes from the saved state and the order context from the shared holder. Initialisation
 * then loads the error content and the review content, and turns the initial state into a success
 * state. User intentions are turned into analytics events, and a confirmation can place the order.
 * The placement result either sets receipt data, shows soft-vetting content (kept as an
 * acknowledgement for the next attempt) or sets an error state.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentOrder
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrder
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderHardVetting
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderPlaced
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderSoftVetting
import com.fenletra.netbank.business.investmenttrading.dto.OrderAmount
import com.fenletra.netbank.business.investmenttrading.dto.OrderContext
import com.fenletra.netbank.business.investmenttrading.dto.OrderValue
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReview
import com.fenletra.netbank.business.investmenttrading.dto.content.TitleDescription
import com.fenletra.netbank.ui.investments.model.revieworder.ItemType
import com.fenletra.netbank.ui.investments.model.revieworder.ReviewOrderNameValueItem
import com.fenletra.netbank.ui.investments.model.revieworder.Spacing
import com.fenletra.netbank.ui.investments.model.vetting.EverydaySoftVettingContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.analytics.ReviewOrderAction
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingAction
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingPage
import com.fenletra.netbank.ui.investmenttrading.model.EverydayContext
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.OrderReceiptEverydayViewState
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderConfirmation
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderDisclaimerInfo
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderEverydaySuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderInitialStateData
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderEverydayViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderEverydayViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderEverydayViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnChangeOrderVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnConfirmOrderSoftVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnConfirmationDialogActionIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnDismissSoftVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnInvestEverydayIntention
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.debounce
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.ReviewOrderErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * The view state starts as an initial state with an empty string and is replaced by a success
 * state once the review content loads. Most later updates only change a success state and leave an
 * initial state as it is.
 */
class ReviewOrderEverydayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contextHolder: SharedHelperHolder,
    private val investmentTradingModel: InvestmentTradingModel,
    private val analytics: InvestmentTradingAnalytics,
) : BaseViewModel<ReviewOrderEverydayViewState, ReviewOrderViewEvent, Intention>(InitialState(ReviewOrderInitialStateData(""))) {

    companion object {
        val TAG: String = ReviewOrderEverydayViewModel::class.java.simpleName
    }

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the saved
     * state has no "orderAmount" entry. The raw string is used both for display and for the order
     * request.
     */
    private val orderAmount: String = checkNotNull(savedStateHandle.get<String>("orderAmount"))

    /**
     * The context is read once here, so later changes to the holder's everyday context do not
     * reach this screen.
     */
    private val orderContext: EverydayContext = contextHolder.everydayOrderContext

    /**
     * The initialisation launch uses this handler. If errorHandler was never assigned, the error
     * content could not be loaded, so no mapped error arguments exist: the app-error page is
     * tracked and a null argument is set instead.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception)
        val productFlow = InvestmentProductType.EverydayInvesting.toProductFlow()
        if (::errorHandler.isInitialized) {
            analytics.trackPageError(productFlow, ErrorPage.EVERYDAY_GENERIC_ERROR)
            updateViewStateForError(errorHandler.getInitializationErrorEvent())
        } else {
            analytics.trackPageError(productFlow, ErrorPage.APP_ERROR)
            updateViewStateForError(null)
        }
    }

    /**
     * This is assigned in initialise before any content or order call needs it. The exception
     * handler checks isInitialized because that assignment can fail.
     */
    private lateinit var errorHandler: ReviewOrderErrorHandler

    /**
     * This holds the last soft-vetting response. It is sent with every later order request until
     * the user dismisses the vetting prompt. It also decides which receipt text is shown.
     */
    private var softVettingAcknowledgement: MarketOrderSoftVetting? = null

    /**
     * Each order confirmation, from the dialog or from soft vetting, goes through this wrapper.
     * The wrapper is built with 500 ms and viewModelScope, and it calls placeOrder.
     */
    private val orderDebounce: (Unit) -> Unit = debounce(500L, viewModelScope) { placeOrder() }

    /**
     * The cast throws ClassCastException for any intention that is not a ReviewOrderIntention.
     */
    override fun onIntention(intention: Intention) = onIntention(intention as ReviewOrderIntention)

    init {
        // An exception from initialise or from the content request is routed to
        // coroutineExceptionHandler. Because initialise assigns errorHandler first, a content
        // failure afterwards gets the everyday generic error.
        viewModelScope.launch(coroutineExceptionHandler) {
            initialise()

            // Get static content
            val screenContentReview = investmentTradingModel.getInvestmentTradingOrderReviewContent(
                isBuy = orderContext.orderType == OrderType.BUY,
                productTypeName = InvestmentProductType.EverydayInvesting.typeName
            )

            updateViewState { SuccessState(getSuccessStateDataEveryday(screenContentReview, orderContext)) }
        }
    }

    fun onIntention(intention: ReviewOrderIntention) {
        when (intention) {
            OnInvestEverydayIntention -> {
                trackInteractionReviewOrder(orderContext.orderType, getReviewInvestAction(orderContext.orderType))
            }

            // Dialog 101 cancels the order, dialog 102 confirms it
            is OnConfirmationDialogActionIntention -> when (intention.dialogId) {
                101 -> {
                    trackInteractionReviewOrder(orderContext.orderType, ReviewOrderAction.CANCEL)
                }

                102 -> {
                    trackInteractionReviewOrder(orderContext.orderType, ReviewOrderAction.CONFIRM)
                    orderDebounce(Unit)
                }
            }
            // The acknowledgement is cleared, so a later order is sent without the earlier
            // soft-vetting response.
            OnDismissSoftVettingIntention -> {
                trackActionVetting(VettingAction.CLOSE)
                softVettingAcknowledgement = null
                updateViewStateForVetting(null)
            }

            // The acknowledgement stays set, so the order placed next carries it.
            OnConfirmOrderSoftVettingIntention -> {
                trackActionVetting(action = getVettingConfirmAction(orderContext))
                updateViewStateForVetting(null)
                orderDebounce(Unit)
            }

            // Only the prompt is hidden. The stored acknowledgement is kept.
            OnChangeOrderVettingIntention -> {
                trackActionVetting(VettingAction.REDUCE)
                updateViewStateForVetting(null)
            }

            else -> Unit
        }
    }

    /**
     * Any failure that is not an ErrorException is tracked as a possible duplicate. This includes
     * network or parsing exceptions reaching the flow's catch block.
     */
    private fun getAnalyticsErrorPage(error: Throwable) = if (error is ErrorException) {
        ErrorPage.GENERIC_ERROR
    } else {
        ErrorPage.POSSIBLE_DUPLICATE_ERROR
    }

    private fun getReviewInvestAction(orderType: OrderType): ReviewOrderAction =
        when (orderType) {
            OrderType.BUY -> ReviewOrderAction.INVEST
            OrderType.SELL -> ReviewOrderAction.WITHDRAW
        }

    /**
     * The success data holds a single name-value row: the formatted order amount under the
     * estimated-total label. secondTitle is a format string that receives the asset name.
     */
    private fun getSuccessStateDataEveryday(
        screenContent: ScreenContentOrderReview,
        orderContext: EverydayContext
    ) = ReviewOrderEverydaySuccessStateData(
        title = screenContent.title,
        assetDescription = String.format(screenContent.secondTitle, orderContext.assetName),
        nameValues = listOf(
            ReviewOrderNameValueItem(
                ItemType.EMPHASIS,
                screenContent.estimatedTotal,
                contextHolder.amountPrecisionFormatter.toMoneyString(orderAmount),
                Spacing.SPACING_3X
            )
        ),
        disclaimer = screenContent.disclaimerV2,
        tradeAction = screenContent.title,
        tradeActionConfirmationBody = ReviewOrderConfirmation.Body.fromContentConfirmationAction(
            screenContent.confirmTrade
        ),
        disclaimerInfo = if (isWithdrawal(orderContext)) {
            // Withdrawals show the plain info text with an empty first field. Other orders build
            // the disclaimer from the info list and the ticker symbol.
            ReviewOrderDisclaimerInfo("", screenContent.info.orEmpty())
        } else {
            ReviewOrderDisclaimerInfo.fromInfoList(screenContent.infoList, orderContext.tickerSymbol)
        }
    )

    /**
     * For example, a SELL for the whole balance maps to WITHDRAW_AND_CLOSE, a smaller SELL maps to
     * WITHDRAW_TOTAL, and a BUY maps to CONFIRM_ORDER.
     */
    private fun getVettingConfirmAction(orderContext: EverydayContext): VettingAction =
        if (isWithdrawal(orderContext)) {
            if (isFullWithdrawal(orderContext)) {
                VettingAction.WITHDRAW_AND_CLOSE
            } else {
                VettingAction.WITHDRAW_TOTAL
            }
        } else {
            VettingAction.CONFIRM_ORDER
        }

    /**
     * This uses the same branching as getVettingConfirmAction: SOFT_FULL, SOFT_PARTIAL or SOFT.
     */
    private fun getVettingPageName(orderContext: EverydayContext): VettingPage =
        if (isWithdrawal(orderContext)) {
            if (isFullWithdrawal(orderContext)) {
                VettingPage.SOFT_FULL
            } else {
                VettingPage.SOFT_PARTIAL
            }
        } else {
            VettingPage.SOFT
        }

    /**
     * first() throws NoSuchElementException on an empty vetting list. That exception, like a
     * failure in mapFromAem, reaches the flow's catch and becomes a place-order error.
     */
    private suspend fun handleHardVetting(hardVetting: MarketOrderHardVetting) {
        val shortDescription = hardVetting.vetting.first().shortDescription
        val mappedDescription = investmentTradingModel.mapFromAem(
            code = shortDescription,
            productTypeName = InvestmentProductType.EverydayInvesting.typeName
        )
        // The raw short description is tracked, not the mapped text.
        analytics.trackPageError(ProductFlow.EVERYDAY, ErrorPage.EVERYDAY_MAPPED_ERROR, shortDescription)
        updateViewStateForError(errorHandler.getEverydayMappedErrorArgument(mappedDescription))
    }

    private fun handlePlaceOrderError(error: Throwable) {
        val analyticsErrorPage = getAnalyticsErrorPage(error)
        updateViewStateForError(
            errorHandler.getPlaceOrderErrorArgument(
                error = error,
                accountNumberHash = orderContext.accountNumber,
                analyticsErrorPage = analyticsErrorPage,
                toProductFlow = InvestmentProductType.EverydayInvesting.toProductFlow()
            )
        )
    }

    /**
     * The acknowledgement is stored before the content mapping, so it stays set even if the
     * mapping below fails.
     */
    private suspend fun handleSoftVetting(softVetting: MarketOrderSoftVetting) {
        softVettingAcknowledgement = MarketOrderSoftVetting(
            hash = softVetting.hash,
            previous = softVetting.previous,
            current = softVetting.current
        )

        // An empty current list, a null code, an unknown code or a null mapping all become a
        // generic ErrorException. The flow's catch then handles it as a GENERIC_ERROR page.
        val softVettingContent: VettingScreenContent = try {
            val code = checkNotNull(softVetting.current?.first()?.code)
            val content = EverydaySoftVettingContent.fromVettingCode(code)
            val mappedError = investmentTradingModel.mapFromAem(
                content.code,
                InvestmentProductType.EverydayInvesting.typeName
            )
            checkNotNull(mappedError)
            VettingScreenContent.buildEverydayVettingContent(content, mappedError)
        } catch (e: Exception) {
            throw ErrorException(ErrorMessageType.GENERIC_ERROR, emptyList())
        }

        analytics.trackPageVetting(
            ProductFlow.EVERYDAY,
            orderContext.orderType,
            vettingPage = getVettingPageName(orderContext),
            isSingleVetting = true
        )

        updateViewStateForVetting(softVettingContent)
    }

    /**
     * The review-order page is tracked only after the error content has loaded. A failed
     * error-content request skips this tracking and goes to the exception handler.
     */
    private suspend fun initialise() {
        // Get error language
        val errorContentString = investmentTradingModel.getErrorContent(InvestmentProductType.EverydayInvesting.typeName)
        errorHandler = ReviewOrderErrorHandler(errorContentString)

        analytics.trackPageReviewOrder(ProductFlow.EVERYDAY, orderContext.tickerSymbol, orderContext.orderType, OrderSubType.MARKET)
    }

    /**
     * This compares the parsed amount and the balance as exact doubles. "100.00" against a balance
     * of 100.0 gives true, and a null balance gives false. A non-numeric amount throws
     * NumberFormatException.
     */
    private fun isFullWithdrawal(orderContext: EverydayContext): Boolean = orderAmount.toDouble() == orderContext.accountBalance?.amount

    private fun isWithdrawal(orderContext: EverydayContext) = orderContext.orderType == OrderType.SELL

    /**
     * Each call launches a new collection in viewModelScope and returns its Job. Progress is set
     * on start and cleared in onCompletion, which runs after success and after the catch alike.
     * Exceptions thrown in onEach handlers are upstream of catch, so they are handled too.
     */
    private fun placeOrder(): Job = flow {
        emit(placeOrderRequest())
    }.onStart {
        updateViewStateForProgressing(true)
    }.onEach { res ->
        when (res) {
            is MarketOrderPlaced -> updateViewStateForReceiptViewState()
            is MarketOrderSoftVetting -> handleSoftVetting(res)
            is MarketOrderHardVetting -> handleHardVetting(res)
        }
    }.catch { error ->
        handlePlaceOrderError(error)
    }.onCompletion {
        updateViewStateForProgressing(false)
    }.launchIn(viewModelScope)

    /**
     * The amount is sent as the raw saved-state string.
     */
    private suspend fun placeOrderRequest(): MarketOrder {
        val order = InvestmentOrder(
            context = OrderContext(InvestmentProductType.EverydayInvesting, orderContext.accountNumber, orderContext.tickerSymbol, orderContext.orderType.text, null),
            input = OrderAmount(OrderValue.AmountValue(orderAmount))
        )
        // softVettingAcknowledgement is null on the first attempt. It is non-null after a
        // soft-vetting response, unless the user dismissed the prompt.
        return investmentTradingModel.placeOrder(order, null, softVettingAcknowledgement)
    }

    private fun trackActionVetting(action: VettingAction) {
        analytics.trackActionVetting(
            ProductFlow.EVERYDAY,
            action,
            getVettingPageName(orderContext),
            true
        )
    }

    private fun trackInteractionReviewOrder(orderType: OrderType, action: ReviewOrderAction) {
        analytics.trackInteractionReviewOrder(
            productFlow = ProductFlow.EVERYDAY,
            orderType = orderType,
            subType = OrderSubType.MARKET,
            action = action
        )
    }

    /**
     * This is the only update that changes an initial state as well. An initialisation failure can
     * therefore show an error before any success state exists.
     */
    private fun updateViewStateForError(arguments: ErrorArguments?) {
        updateViewState {
            when (it) {
                is InitialState -> InitialState(it.data.copy(errorState = ErrorState(arguments)))
                is SuccessState -> SuccessState(it.data.copy(errorState = ErrorState(arguments)))
            }
        }
    }

    /**
     * In an initial state the flag is dropped, because there is no success data to hold it.
     */
    private fun updateViewStateForProgressing(isPlaceOrderInProgress: Boolean) {
        updateViewState {
            when (it) {
                is SuccessState -> SuccessState(it.data.copy(isPlaceOrderInProgress = isPlaceOrderInProgress))
                else -> it
            }
        }
    }

    /**
     * This is called only for a placed order. The receipt content request runs inside the flow, so
     * its failure reaches the flow's catch as a place-order error.
     */
    private suspend fun updateViewStateForReceiptViewState() {
        // Get static content
        val screenContentReceipt = investmentTradingModel.getInvestmentTradingOrderReceiptContent(
            isBuy = OrderType.BUY == orderContext.orderType,
            productTypeName = InvestmentProductType.EverydayInvesting.typeName
        )

        // With no acknowledgement, the standard in-market text is used. Otherwise the vetting code
        // of the first current entry picks the text.
        val inMarket: TitleDescription = when (val acknowledgement = softVettingAcknowledgement) {
            null -> screenContentReceipt.inMarket
            else -> {
                val code = checkNotNull(acknowledgement.current?.first()?.code)
                when (EverydaySoftVettingContent.fromVettingCode(code)) {
                    // EI006 keeps the standard in-market text. EI007 needs code007 in the receipt
                    // content and throws a generic ErrorException when it is missing.
                    EverydaySoftVettingContent.EI006 -> screenContentReceipt.inMarket
                    EverydaySoftVettingContent.EI007 -> screenContentReceipt.code007
                        ?: throw ErrorException(ErrorMessageType.GENERIC_ERROR, emptyList())
                }
            }
        }

        val orderReceiptState = OrderReceiptEverydayViewState(
            accountNumber = orderContext.accountNumber,
            title = inMarket.title,
            description = inMarket.description,
            primaryAction = screenContentReceipt.primaryAction.label,
            orderType = orderContext.orderType.text,
            orderAmount = orderAmount
        )

        // The receipt arguments are set only on a success state. An initial state stays unchanged.
        updateViewState {
            when (it) {
                is SuccessState -> SuccessState(it.data.copy(orderReceiptArguments = orderReceiptState))
                else -> it
            }
        }
    }

    /**
     * Passing null hides the vetting content, and passing content shows it. An initial state is
     * left unchanged either way.
     */
    private fun updateViewStateForVetting(vettingContent: VettingScreenContent?) {
        updateViewState {
            when (it) {
                is SuccessState -> SuccessState(it.data.copy(vettingContent = vettingContent))
                else -> it
            }
        }
    }
}

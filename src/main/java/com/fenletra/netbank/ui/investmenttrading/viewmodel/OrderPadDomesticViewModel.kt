/*
 * Drives the domestic order pad, from choosing a trading account through entering units and an
 * optional limit price to requesting a trading quote for review. On start, it either shows an
 * account selector or goes straight to loading the rules, balance and content for one account. It
 * then shows either an order-type choice or the market-order pad. While the pad is open, it
 * streams unit and limit text through validation and, when allowed, an approximate value
 * calculation. Several lateinit fields are filled by prepareForTrading and fetchOrderPadDetails,
 * so most handlers assume that loading has finished before the user can act.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.AccountIdentifier
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentOrder
import com.fenletra.netbank.business.investmenttrading.dto.MarketCapabilityName
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.OrderAmount
import com.fenletra.netbank.business.investmenttrading.dto.OrderContext
import com.fenletra.netbank.business.investmenttrading.dto.OrderMeasureResult.OrderCalculationShares
import com.fenletra.netbank.business.investmenttrading.dto.OrderValue
import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety
import com.fenletra.netbank.business.investmenttrading.dto.QuoteEstimate
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentAccountSelector
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderSelection
import com.fenletra.netbank.business.investmenttrading.dto.getCapability
import com.fenletra.netbank.business.investmenttrading.dto.isCapabilityEnabled
import com.fenletra.netbank.ui.investments.util.formatPriceTimestamp
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderAction
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.model.AccountInfo
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadContextArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.ReviewOrderArguments
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputHelpText
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadDomesticSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.OrderSelectionStateData
import com.fenletra.netbank.ui.investmenttrading.util.DebounceSwitch
import com.fenletra.netbank.ui.investmenttrading.util.toOrderSubType
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.DomesticLimitOrderIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.DomesticMarketOrderIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.DomesticOrderOnBackPressed
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.DomesticOrderSelectionMoreInfoIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.DomesticReviewIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.EnterIdleIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.SelectAccountIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.UpdateUnitInputIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.DomesticMoreInfoLinkClicked
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.HideProgressingEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToReviewOrder
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ShowProgressingEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ShowWelcomeEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.AccountSelectorState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.DomesticOrderSelectionState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.view.contract.UserInputDomestic
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadDomesticContent
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage.InsufficientFunds
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage.MinInput
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage.ValidInput
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadPricingRule
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.buildUnitPriceDescription
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.OrderPadErrorHandler
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.mapLatest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts in an InitialState with empty data and kicks off loading from init, so the view sees a
 * blank state until an account selector, order selection or success state replaces it.
 */
@HiltViewModel
class OrderPadDomesticViewModel @Inject constructor(
    private val orderPadArguments: OrderPadDomesticArguments,
    private val model: InvestmentTradingModel,
    private val sharedHelperHolder: SharedHelperHolder,
    private val analytics: InvestmentTradingAnalytics,
    private val debounceSwitch: DebounceSwitch
) : BaseViewModel<OrderPadViewState, OrderPadViewEvent, OrderPadDomesticIntention>(
    OrderPadViewState.InitialState(OrderPadInitialStateData("")),
) {
    companion object {
        private val TAG = OrderPadDomesticViewModel::class.java.simpleName
    }

    /**
     * Set only when the account list is non-empty and the selector content has loaded; its
     * isInitialized check tells later code whether an account selector exists to go back to.
     */
    private lateinit var screenContentAccountSelector: ScreenContentAccountSelector
    /**
     * Evaluated once from the navigation arguments; a buy skips the balance fetch and fires the
     * welcome event.
     */
    private val isBuyFlow: Boolean by lazy { orderPadArguments.orderType == OrderType.BUY }
    /**
     * Only logs, so a failure while loading leaves the screen in whatever state it last held,
     * often the blank InitialState.
     */
    private val initializeErrorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, throwable.message, throwable)
    }
    /**
     * Hold the latest raw unit and limit text typed by the user. They start empty, so the input
     * pipeline evaluates an empty pair as soon as observeUserInput begins collecting, and an
     * unchanged value is not re-emitted by the StateFlow.
     */
    private val unitProcessFlow = MutableStateFlow("")
    private val limitProcessFlow = MutableStateFlow("")

    /**
     * Assigned in prepareForTrading and fetchOrderPadDetails; reading any of these before loading
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var orderPadContent: OrderPadDomesticContent
    private lateinit var orderPadErrorHandler: OrderPadErrorHandler
    private lateinit var orderPadPricingRule: OrderPadPricingRule
    /**
     * Set by orderVarietyStateData when market or limit is chosen; review, calculation and
     * analytics all branch on it.
     */
    private lateinit var orderVariety: OrderVariety
    /**
     * Only assigned when the market rules enable limit orders; back navigation from the pad checks
     * isInitialized before returning to it.
     */
    private lateinit var orderSelectionState: DomesticOrderSelectionState
    private lateinit var selectedAccountInfo: AccountInfo
    /**
     * Holds the loading and input-observing coroutine started after an account pick, so picking
     * another account can cancel the previous collector first.
     */
    private var tradingJob: Job? = null

    init {
        initialize()
    }

    /**
     * Routes each view intention to a state change, event or flow update; the branches are
     * exhaustive over the domestic intention types.
     */
    override fun onIntention(intention: OrderPadDomesticIntention) {
        when (intention) {
            // Building the state data also records the chosen variety and order subtype, which is
            // why the analytics call after it reports the new choice.
            DomesticMarketOrderIntention -> {
                updateViewState {
                    SuccessState(orderVarietyStateData(OrderVariety.MarketOrder), true)
                }
                logOrderSelectionInteractionAnalytics(OrderAction.ORDER_SELECTION_MARKET)
            }

            DomesticLimitOrderIntention -> {
                updateViewState {
                    SuccessState(orderVarietyStateData(OrderVariety.LimitOrder), true)
                }

                logOrderSelectionInteractionAnalytics(OrderAction.ORDER_SELECTION_LIMIT)
            }

            is DomesticOrderSelectionMoreInfoIntention -> {
                fireEvent(DomesticMoreInfoLinkClicked(intention.urlLink))
                logOrderSelectionInteractionAnalytics(OrderAction.ORDER_SELECTION_LEARN_MORE)
            }

            is DomesticReviewIntention -> handleReviewIntention(intention.input)

            is UpdateUnitInputIntention -> {
                // Pushes both fields on every keystroke; a null limit becomes "" so the limit
                // pipeline treats a market order as an empty limit.
                viewModelScope.launch {
                    unitProcessFlow.update { intention.input.unit }
                    limitProcessFlow.update { intention.input.limit ?: "" }
                }
            }

            is EnterIdleIntention -> handleEnterIdleIntention()

            is SelectAccountIntention -> {
                handleSelectedAccountIntention(intention.accountNumberHash)
            }
            DomesticOrderOnBackPressed -> { updateStateForBackNavigation() }
        }
    }

    /**
     * On the pad, back returns to the order-type choice; on the order-type choice, it returns to
     * the account selector with the current account preselected. Any other state is left
     * unchanged.
     */
    private fun updateStateForBackNavigation() {
        when (viewState.value) {
            is SuccessState -> updateStateToOrderTypeSelection()
            is DomesticOrderSelectionState -> showAccountSelector(selectedAccountInfo.accountNumberHash)
        }
    }

    /**
     * When limit orders are disabled, there is no order selection state, so back on the pad does
     * nothing here.
     */
    private fun updateStateToOrderTypeSelection() {
        if (this::orderSelectionState.isInitialized) {
            updateViewState { orderSelectionState }
        }
    }

    /**
     * A non-empty account list means the user must choose; otherwise the single account from the
     * arguments is required, and if it is null the exception is caught by initializeErrorHandler
     * and only logged.
     */
    private fun initialize() {
        viewModelScope.launch(initializeErrorHandler) {
            if (orderPadArguments.accountInfoList.isNotEmpty()) {
                showAccountSelector()
            } else {
                prepareForTrading(
                    requireNotNull(
                        value = orderPadArguments.accountInfo,
                        lazyMessage = { "no trading account is selected" }
                    )
                )
            }
        }
    }

    /**
     * Loads the selector text for buy or sell and this product type, tracks the page view, then
     * shows the selector with the argument account, if any, preselected.
     */
    private suspend fun showAccountSelector() {
        screenContentAccountSelector = model.getInvestmentTradingAccountSelectorContent(
            isBuy = isBuyFlow,
            productTypeName = orderPadArguments.investmentProductType.typeName
        )

        analytics.trackPageAccountSelector(
            productFlow = orderPadArguments.investmentProductType.toProductFlow(),
            orderType = orderPadArguments.orderType
        )
        showAccountSelector(accountNumberHash = orderPadArguments.accountInfo?.accountNumberHash)
    }

    /**
     * Does nothing until the selector content exists, so in the single-account path a back press
     * from order selection leaves the screen as it is.
     */
    private fun showAccountSelector(accountNumberHash: String?) {
        if (this::screenContentAccountSelector.isInitialized) {
            val accountSelectorStateData = AccountSelectorStateData.build(
                accountNumberHash,
                orderPadArguments,
                screenContentAccountSelector
            )

            updateViewState {
                AccountSelectorState(accountSelectorStateData)
            }
        }
    }

    /**
     * An unknown hash matches nothing and the intention is ignored.
     */
    private fun handleSelectedAccountIntention(accountNumberHash: String) {
        orderPadArguments.accountInfoList.find {
            it.accountNumberHash == accountNumberHash
        }?.let { accountInfo ->
            analytics.trackActionAccountSelectorNextButton(
                productFlow = orderPadArguments.investmentProductType.toProductFlow(),
                orderType = orderPadArguments.orderType
            )
            selectedAccountInfo = accountInfo

            // Resets to the blank state so the previous account's pad is not shown while the new
            // account loads.
            updateViewState { OrderPadViewState.InitialState(OrderPadInitialStateData("")) }

            // Cancelling stops the earlier observeUserInput collection, which otherwise never
            // completes, so two input pipelines never write to the state at once.
            tradingJob?.cancel()
            tradingJob = viewModelScope.launch(initializeErrorHandler) {
                prepareForTrading(selectedAccountInfo)
            }
        }
    }

    /**
     * Order matters here: the error handler and shared helpers are prepared from the market rules
     * before the details load, the resulting state is shown, and only then does input observation
     * start. That last call suspends for as long as the collection runs.
     */
    private suspend fun prepareForTrading(accountInfo: AccountInfo) {
        selectedAccountInfo = accountInfo
        val errorContent = model.getErrorContent(
            productTypeName = orderPadArguments.investmentProductType.typeName
        )
        // Created before any quote request so getTradingQuote can map failures to error events.
        orderPadErrorHandler = OrderPadErrorHandler(errorContent)

        val marketPlaceRules = model.getMarketPlaceRule(
            productCode = accountInfo.productCode,
            subCode = accountInfo.productSubCode
        )

        sharedHelperHolder.fromMarketPlaceRule(
            productType = orderPadArguments.investmentProductType,
            marketPlaceRule = marketPlaceRules
        )

        // Also fills orderPadPricingRule and orderPadContent, which every later validation and
        // calculation reads.
        val state = fetchOrderPadDetails(accountInfo, marketPlaceRules)

        updateViewState { state }

        if (isBuyFlow) {
            fireEvent(ShowWelcomeEvent(orderPadArguments.investmentProductType))
        }
        observeUserInput(marketPlaceRules)
    }

    /**
     * Both field flows compute help text as a side effect as each value arrives. Their latest
     * values are then paired, and each pair may produce an approximate calculation; a null result
     * leaves the help text as the onEach steps set it.
     */
    private suspend fun observeUserInput(marketRules: MarketPlaceRule) {
        val unitFlow = unitProcessFlow
            .map { unit -> getInputHelpMessage(input = unit) }
            .onEach { message -> updateUnitInputHelpState(convertToInputHelpContent(message)) }
        // Limit text is never validated here; it is wrapped as ValidInput with empty text only so
        // its amount can travel alongside the unit message.
        val limitFlow = limitProcessFlow
            .map { limit -> ValidInput(amount = limit, text = "") }
            .onEach { message -> updateLimitInputHelpState(InputHelpText.InputInfoText(message.text)) }
        unitFlow
            .combine(limitFlow) { unit, limit -> unit to limit }
            .mapLatest { result ->
                shallCalculateOrderValue(marketRules, result)
            }
            .collect { orderCalculationShares ->
                orderCalculationShares?.let { updateStateWithCalculatedOrder(it) }
            }
    }

    /**
     * Only insufficient funds shows an error here; valid and minimum-not-reached input both show a
     * single space, and any other message clears the help text with null.
     */
    private fun convertToInputHelpContent(message: OrderPadInputHelpMessage): InputHelpText =
        when (message) {
            is InsufficientFunds -> InputHelpText.InputErrorText(message.text)
            is ValidInput, is MinInput -> InputHelpText.InputInfoText(" ")
            else -> InputHelpText.InputInfoText(null)
        }

    /**
     * Returns null, so nothing is calculated, unless the market allows approximate calculation and
     * the unit input is valid. For a limit order, the limit field must also be non-empty. Example:
     * units "10" valid with limit "" on a limit order gives null; the same units on a market order
     * go on to calculateOrderValue.
     */
    private suspend fun shallCalculateOrderValue(
        marketRules: MarketPlaceRule,
        input: Pair<OrderPadInputHelpMessage, OrderPadInputHelpMessage>
    ): OrderCalculationShares? {
        val (unitMessage, limitMessage) = input
        return if (marketRules.isCapabilityEnabled(MarketCapabilityName.ALLOW_APPROXIMATE_CALCULATION) &&
            unitMessage is ValidInput
        ) {
            // Resets the unit help text to a blank info line before the request, so no stale
            // calculated value stays on screen while a new one is pending.
            updateUnitInputHelpState(InputHelpText.InputInfoText(" "))
            if (orderVariety == OrderVariety.LimitOrder && limitMessage.amount.isEmpty()) {
                // don't calculate the order value if limit input field is empty.
                return null
            }

            return calculateOrderValue(marketRules, unitMessage, limitMessage)
        } else null
    }

    /**
     * Builds a quantity order from the unit text, plus the limit price when present, in the unit
     * price's currency, then asks the model for an approximate value.
     */
    private suspend fun calculateOrderValue(
        marketRules: MarketPlaceRule,
        unit: OrderPadInputHelpMessage,
        limit: OrderPadInputHelpMessage,
    ): OrderCalculationShares? {
        // When the debounce switch is on, waits 400 ms before the request, so rapid typing under
        // mapLatest has a chance to supersede this call.
        if (debounceSwitch.isOn) {
            delay(400L)
        }

        // Any failure, including a missing capability caught by checkNotNull or a result of
        // another type, yields null, and the pad just shows no calculated value.
        return try {
            val capability = checkNotNull(
                marketRules.getCapability(MarketCapabilityName.ALLOW_APPROXIMATE_CALCULATION)
            )
            val orderValue = OrderValue.QuantityValue(
                value = unit.amount,
            )
            val orderAmount = OrderAmount(
                orderValue = orderValue,
                limitPriceValue = limit.amount.ifEmpty { null },
                currency = orderPadPricingRule.unitPrice.currencyAmount.currency.name
            )
            val order = InvestmentOrder(getOrderContext(), orderAmount)
            // Only a shares-type result is used; any other result type becomes null through the
            // safe cast.
            model.calculateApproximateValue(order, capability) as? OrderCalculationShares
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Replaces the unit help text with the calculated order value, and refreshes the displayed
     * unit price and its timestamp from the same response.
     */
    private fun updateStateWithCalculatedOrder(shares: OrderCalculationShares) {
        updateState {
            val unitInputState = it.unitInputState.copy(
                inputHelpText = InputHelpText.InputInfoText(
                    orderPadContent.getCalculatedOrderDescription(shares.orderValue)
                )
            )
            SuccessState(
                it.copy(
                    priceDescription = orderPadContent.buildUnitPriceDescription(shares.price),
                    priceTimestamp = formatPriceTimestamp(shares.price.timestamp),
                    unitInputState = unitInputState
                )
            )
        }
    }

    /**
     * Unparseable or empty text counts as 0.0. Example with a minimum of 100 and a balance of 500:
     * "50" or "abc" gives MinInput, "600" gives InsufficientFunds, and "200" gives ValidInput. The
     * minimum check runs first, so an amount below the minimum never reports insufficient funds.
     */
    private fun getInputHelpMessage(input: String): OrderPadInputHelpMessage {
        val amount = input.toDoubleOrNull() ?: 0.0
        return if (amount < orderPadPricingRule.getMinimumInvestment()) {
            MinInput(
                amount = input,
                text = orderPadContent.minimumTradingDescription
            )
        } else if (amount > orderPadPricingRule.tradingBalance) {
            InsufficientFunds(
                amount = input,
                text = orderPadContent.noEnoughTradingBalanceDescription
            )
        } else {
            ValidInput(amount = input, text = "")
        }
    }

    /**
     * Runs the content, balance and pricing-rule requests concurrently inside coroutineScope, so
     * if one fails the others are cancelled and the exception propagates to prepareForTrading's
     * caller.
     */
    private suspend fun fetchOrderPadDetails(
        accountInfo: AccountInfo,
        marketRules: MarketPlaceRule,
    ): OrderPadViewState = coroutineScope {
        val screenContentAsync = async { model.getInvestmentTradingOrderPadContent(isBuyFlow, orderPadArguments.investmentProductType.typeName) }
        // The buy flow has no holding to sell, so it uses a balance of Double.MAX_VALUE instead of
        // asking the model for the balance of this ticker.
        val tradingBalanceAsync = async {
            if (isBuyFlow) {
                TradingBalance(Double.MAX_VALUE)
            } else {
                model.getBalance(AccountIdentifier.AccountNumberHash(accountInfo.accountNumberHash), orderPadArguments.tickerSymbol)
            }
        }
        val assetPricingRuleAsync = async {
            model.getAssetPricingRule(
                marketPlaceRule = marketRules,
                assetCode = orderPadArguments.tickerSymbol,
                orderType = orderPadArguments.orderType.name,
                accountNumber = accountInfo.accountNumber
            )
        }

        val screenContent = screenContentAsync.await()
        val tradingBalance = tradingBalanceAsync.await()
        val assetPricingRule = assetPricingRuleAsync.await()

        // Must be assigned before createOrderSelectionStateData and orderVarietyStateData, both of
        // which read it.
        orderPadPricingRule = OrderPadPricingRule(
            marketPlaceRule = marketRules,
            pricingRule = assetPricingRule,
            tradingBalance = tradingBalance,
            handlingValue = screenContent.handlingValue,
            tickerSymbol = orderPadArguments.tickerSymbol,
            orderType = orderPadArguments.orderType,
            handlingType = OrderVariety.MarketOrder.value
        )
        orderPadContent = OrderPadDomesticContent(
            pricingRule = orderPadPricingRule,
            content = screenContent,
            formatter = sharedHelperHolder.amountPrecisionFormatter
        )
        // With limit orders enabled, the user first picks market or limit; the second argument
        // records whether an account selector was shown.
        if (marketRules.limitOrderEnabled) {
            val screenContentOrderSelection = model.getInvestmentTradingOrderTypeSelectionContent(
                productTypeName = orderPadArguments.investmentProductType.typeName,
                isBuy = isBuyFlow
            )
            val orderSelectionStateData = createOrderSelectionStateData(screenContentOrderSelection)

            orderSelectionState = DomesticOrderSelectionState(
                orderSelectionStateData,
                this@OrderPadDomesticViewModel::screenContentAccountSelector.isInitialized
            )

            orderSelectionState
        } else {
            // Without limit orders, the pad opens directly as a market order, which also sets
            // orderVariety and the order subtype.
            SuccessState(orderVarietyStateData(OrderVariety.MarketOrder))
        }
    }

    private fun createOrderSelectionStateData(
        orderSelectionStateData: ScreenContentOrderSelection
    ): OrderSelectionStateData {
        analytics.trackPageOrderSelection(
            productFlow = ProductFlow.DOMESTIC,
            orderType = orderPadArguments.orderType
        )

        return OrderSelectionStateData.build(
            orderSelectionStateData = orderSelectionStateData,
            orderPadPricingRule = orderPadPricingRule
        )
    }

    /**
     * Records the chosen variety and derives the matching order subtype on the shared pricing
     * rule, which later order contexts read, then tracks the pad page view and builds the pad
     * data.
     */
    private fun orderVarietyStateData(selectedOrderVariety: OrderVariety): OrderPadDomesticSuccessStateData {
        orderPadPricingRule.orderSubType =
            orderPadPricingRule.getOrderSubType(handlingType = selectedOrderVariety.value)
        orderVariety = selectedOrderVariety
        analytics.trackPageOrderPad(
            productFlow = ProductFlow.DOMESTIC,
            assetCode = orderPadArguments.tickerSymbol,
            orderType = orderPadArguments.orderType,
            subType = orderVariety.toOrderSubType()
        )
        return OrderPadDomesticSuccessStateData.build(
            orderPadContent = orderPadContent,
            selectedOrderVariety = selectedOrderVariety,
            assetName = orderPadArguments.assetName,
        )
    }

    private fun handleEnterIdleIntention() {
        fireEvent(OrderPadViewEvent.DismissKeyboardEvent)
    }

    /**
     * Unit validation always runs first and shows its own error. For limit orders the limit is
     * validated too, even when the units are already invalid, so both errors can appear together;
     * a quote is only requested when every check passes.
     */
    private fun handleReviewIntention(input: UserInputDomestic) {
        val isValidUnit = validateOrderInput(orderInput = input.unit)

        when (orderVariety) {
            OrderVariety.LimitOrder -> {
                val isValidLimit = validateLimitInput(limitInput = input.limit ?: "") is Double
                if (isValidUnit && isValidLimit) {
                    getTradingQuote(input.unit, input.limit)
                }
            }

            OrderVariety.MarketOrder -> if (isValidUnit) {
                getTradingQuote(input = input.unit, limit = null)
            }
        }
    }

    /**
     * Returns the parsed Double for a usable limit, or Unit after showing the minimum-limit error,
     * which is why the caller tests the result with "is Double". Example: "12.5" gives 12.5; "0",
     * "" and "abc" all show the error.
     */
    private fun validateLimitInput(limitInput: String) = limitInput.toDoubleOrNull().takeIf { it != 0.0 } ?: run {
        val message = orderPadContent.minimumLimitInputDescription ?: ""
        updateLimitInputHelpState(InputHelpText.InputErrorText(message))
    }

    /**
     * Shows the minimum or insufficient-funds text as an error and returns false; only ValidInput
     * passes.
     */
    private fun validateOrderInput(orderInput: String): Boolean {
        val message = getInputHelpMessage(input = orderInput)

        return when (message) {
            is MinInput, is InsufficientFunds -> {
                updateUnitInputHelpState(InputHelpText.InputErrorText(message.text))
                false
            }

            is ValidInput -> true

            else -> false
        }
    }

    /**
     * Both help updates go through updateState, so they only take effect while the pad's
     * SuccessState is shown; in other states they are dropped.
     */
    private fun updateUnitInputHelpState(inputInfoText: InputHelpText) {
        updateState { currentStateData ->
            SuccessState(
                currentStateData.copy(
                    unitInputState = currentStateData.unitInputState.copy(inputHelpText = inputInfoText)
                )
            )
        }
    }

    private fun updateLimitInputHelpState(inputInfoText: InputHelpText) {
        updateState { currentStateData ->
            SuccessState(
                currentStateData.copy(
                    limitPriceInputState = currentStateData.limitPriceInputState?.copy(inputHelpText = inputInfoText)
                )
            )
        }
    }

    /**
     * Reads selectedAccountInfo and the pricing rule's current order subtype, so it reflects the
     * latest account and variety choice.
     */
    private fun getOrderContext() = OrderContext(
        productType = orderPadArguments.investmentProductType,
        accountNumber = selectedAccountInfo.accountNumber,
        symbol = orderPadArguments.tickerSymbol,
        orderType = orderPadPricingRule.orderType.name,
        orderSubType = orderPadPricingRule.orderSubType
    )

    /**
     * Any state other than SuccessState is returned unchanged, so modifications never create a pad
     * out of a selector or loading state.
     */
    private fun updateState(stateModifier: (OrderPadDomesticSuccessStateData) -> SuccessState) {
        updateViewState {
            when (it) {
                is SuccessState -> {
                    // The modified state keeps the current back button behaviour.
                    stateModifier(it.data as OrderPadDomesticSuccessStateData)
                        .copy(shouldOverrideBackButton = it.shouldOverrideBackButton)
                }

                else -> it
            }
        }
    }

    /**
     * Shows progress at once, then requests a one-off trading quote in a flow launched in
     * viewModelScope. On success, it stores the review arguments and navigates; on failure, it
     * tracks a generic error page and fires the mapped error event. The progress indicator is
     * hidden in both cases.
     */
    private fun getTradingQuote(input: String, limit: String?) {
        fireEvent(ShowProgressingEvent)
        flow {
            analytics.trackActionOrderPadNextButton(
                productFlow = ProductFlow.DOMESTIC,
                orderType = orderPadArguments.orderType,
                subType = orderVariety.toOrderSubType()
            )
            val quantityValue = OrderValue.QuantityValue(value = input)
            val orderAmount = OrderAmount(
                orderValue = quantityValue,
                limitPriceValue = limit.takeUnless { it.isNullOrEmpty() },
            )
            val investmentOrder = InvestmentOrder(context = getOrderContext(), input = orderAmount)
            val quoteEstimate = model.getTradingQuote(investmentOrder, InvestmentSchedule.OneOff)
            emit(orderAmount to quoteEstimate)
        }.onEach { (orderAmount, tradingQuoteSnapshot) ->
            setReviewOrderArguments(orderAmount, tradingQuoteSnapshot)
            fireEvent(NavigateToReviewOrder)
        }.catch { error ->
            analytics.trackPageError(
                productFlow = ProductFlow.DOMESTIC,
                page = ErrorPage.GENERIC_ERROR
            )

            fireEvent(orderPadErrorHandler.getTradingQuoteErrorEvent(error))
        }.onCompletion {
            fireEvent(HideProgressingEvent)
        }.launchIn(viewModelScope)
    }

    /**
     * Bundles the asset, selected account, quote, pricing rule, entered amount and variety into
     * ReviewOrderArguments in the holder shared between screens.
     */
    private fun setReviewOrderArguments(orderAmount: OrderAmount, quoteEstimate: QuoteEstimate) {
        sharedHelperHolder.reviewOrderArguments = (
            ReviewOrderArguments.fromOrderPadContext(
                OrderPadContextArguments(
                    assetName = orderPadArguments.assetName,
                    accountName = selectedAccountInfo.accountName,
                    accountType = selectedAccountInfo.accountType,
                    quoteEstimate = quoteEstimate,
                    orderPadPricingRule = orderPadPricingRule,
                    orderAmount = orderAmount,
                    orderVariety = orderVariety
                )
            )
        )
    }

    /**
     * The learn-more action reports no subtype, so it does not read orderVariety; the market and
     * limit actions run after orderVarietyStateData, so they report the variety just chosen.
     */
    private fun logOrderSelectionInteractionAnalytics(action: OrderAction) {
        val orderSubType = when (action) {
            OrderAction.ORDER_SELECTION_LEARN_MORE -> null
            else -> orderVariety.toOrderSubType()
        }
        analytics.trackInteractionOrderSelection(
            productFlow = ProductFlow.DOMESTIC,
            orderType = orderPadArguments.orderType,
            orderSubType = orderSubType,
            action = action
        )
    }
}

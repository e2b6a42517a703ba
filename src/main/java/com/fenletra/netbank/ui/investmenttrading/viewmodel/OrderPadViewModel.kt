/*
 * Drives the investment order pad screen. On construction it validates the arguments and loads
 * error content and market rules, then fetches pictogram, screen content, balance and pricing rule
 * in parallel and publishes a success state. Typed input arrives through inputProcessFlow and is
 * checked against the minimum, transaction limit and balance, then shown as help text and, when
 * the market allows it, turned into an approximate order value. Review requests validate again,
 * build an investment schedule, ask the model for a quote, store review arguments in
 * sharedHelperHolder and navigate to review, staff warning or market disclosure.
 * orderPadErrorHandler, orderPadPricingRule and orderPadContent are set during loading, so input
 * and review handling rely on loading having finished.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentOrder
import com.fenletra.netbank.business.investmenttrading.dto.AccountIdentifier
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.MarketCapabilityName
import com.fenletra.netbank.business.investmenttrading.dto.MarketDisclosureStatus
import com.fenletra.netbank.business.investmenttrading.dto.MarketOpenStatus
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.getCapability
import com.fenletra.netbank.business.investmenttrading.dto.isCapabilityEnabled
import com.fenletra.netbank.business.investmenttrading.dto.OrderAmount
import com.fenletra.netbank.business.investmenttrading.dto.OrderContext
import com.fenletra.netbank.business.investmenttrading.dto.OrderMeasureResult.OrderCalculationPocket
import com.fenletra.netbank.business.investmenttrading.dto.OrderValue
import com.fenletra.netbank.business.investmenttrading.dto.QuoteEstimate
import com.fenletra.netbank.business.investmenttrading.dto.RecurringInvestmentState
import com.fenletra.netbank.business.investmenttrading.dto.TickerSymbolPricingRule
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance
import com.fenletra.netbank.business.investmenttrading.dto.content.AssetPictogramUrl
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentRecurringInvestmentConfirmation
import com.fenletra.netbank.ui.investments.util.formatPriceTimestamp
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderPadAction
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.constants.Frequency
import com.fenletra.netbank.ui.investmenttrading.model.InvestmentFrequencyDialogActionType
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadContextArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.ReviewOrderArguments
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.TextInputHelperInvestmentAmount
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.unit.TextInputHelperInvestmentUnit
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputFieldState
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputHelpText
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputHelpText.InputInfoText
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments
import com.fenletra.netbank.ui.investmenttrading.util.CalendarHelper
import com.fenletra.netbank.ui.investmenttrading.util.DebounceSwitch
import com.fenletra.netbank.ui.investmenttrading.util.RegularInvestmentHelper
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.EnterIdleIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.OnOrderHistoryClickIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.PocketReviewIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.PocketUpdateDialogSelectionIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentEndDateAlertDecisionIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentFrequencySelectedIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentStartDateSelectedIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.UpdateInputIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.DismissKeyboardEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.HideProgressingEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToMarketDisclosureInfoEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToReviewOrder
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToStaffWarning
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToTransactionList
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.RegularInvestmentFortnightlyFrequencySelectedEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.RegularInvestmentMonthlyFrequencySelectedEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.RegularInvestmentStartDateSelectedEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ShowProgressingEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ShowRegularInvestmentEndDateAlertEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.StartDateMissingErrorEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ToggleRegularInvestmentSwitchOffEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ToggleRegularInvestmentSwitchOnEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.UserInput
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadContent
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.buildUnitPriceDescription
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadPricingRule
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadRecurringInvestment
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.RegularInvestmentSelectionDialog
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.mapLatest
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.OrderPadErrorHandler
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

private const val FORTNIGHTLY_BUSINESS_DAYS = 9

const val INPUT_DEBOUNCE_TIME = 400L

/**
 * Starts in InitialState, and the init block begins loading right away. Every UI action enters
 * through onIntention and every one-off effect leaves through fireEvent, while screen data changes
 * only through updateViewState.
 */
@HiltViewModel
internal class OrderPadViewModel @Inject constructor(
    private val orderPadArguments: OrderPadArguments,
    private val model: InvestmentTradingModel,
    private val regularInvestmentHelper: RegularInvestmentHelper,
    private val sharedHelperHolder: SharedHelperHolder,
    private val analytics: InvestmentTradingAnalytics,
    private val debounceSwitch: DebounceSwitch
) : BaseViewModel<OrderPadViewState, OrderPadViewEvent, OrderPadIntention>(
    OrderPadViewState.InitialState(
        OrderPadInitialStateData("")
    )
) {
    /**
     * Built from the product's error content during initialize, before market rules are fetched;
     * it turns throwables into error events.
     */
    private lateinit var orderPadErrorHandler: OrderPadErrorHandler
    /**
     * Set in createSuccessStateData from the balance, market rules and asset pricing rule; the
     * input checks, quote routing and orderContext all read it.
     */
    private lateinit var orderPadPricingRule: OrderPadPricingRule
    /**
     * Display strings derived from orderPadPricingRule and the screen content, so it is assigned
     * right after that rule.
     */
    private lateinit var orderPadContent: OrderPadContent
    /**
     * Last start-date selection made in the regular investment dialog; it is cleared when the
     * switch goes off and reused by handleUpdateDialogIntention.
     */
    private var regularInvestmentDialog: RegularInvestmentSelectionDialog? = null
    /**
     * Only OrderType.BUY counts as a buy; every other order type takes the sell branches (account
     * hash, unit input, quantity values).
     */
    private val isBuyFlow: Boolean by lazy { orderPadArguments.orderType == OrderType.BUY }
    /**
     * Built on first use from orderPadPricingRule, so it must not be read before
     * createSuccessStateData has run; it is first read when a quote or an approximate value is
     * requested.
     */
    private val orderContext: OrderContext by lazy {
        OrderContext(
            productType = orderPadArguments.investmentProductType,
            accountNumber = orderPadArguments.accountInfo.accountNumber,
            symbol = orderPadArguments.tickerSymbol,
            orderType = orderPadPricingRule.orderType.name,
            orderSubType = orderPadPricingRule.orderSubType
        )
    }
    /**
     * Set by handleOnReviewIntention before a quote is requested; the quote call requires it
     * through checkNotNull, and it is copied into the review arguments.
     */
    private var investmentSchedule: InvestmentSchedule? = null

    /**
     * Handles failures in the initialize coroutine, including those raised later by the input
     * observer. It logs a warning and fires a quote error event only if the error handler was
     * already built, so failures before that point, such as invalid arguments or a failed error
     * content load, leave the screen in its initial state with no event.
     */
    private val initializeErrorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).w(throwable)
        if (::orderPadErrorHandler.isInitialized) {
            fireEvent(orderPadErrorHandler.getTradingQuoteErrorEvent(throwable))
        }
    }

    /**
     * Carries each input change to observeUserInput. It has no replay, so values emitted before
     * observeUserInput starts collecting have no subscriber and are dropped.
     */
    private val inputProcessFlow = MutableSharedFlow<UserInput>()

    /**
     * Loading starts as soon as Hilt creates the view model.
     */
    init {
        initialize()
    }

    /**
     * Routes each intention to one handler; the two object intentions are matched by equality
     * rather than by type.
     */
    override fun onIntention(intention: OrderPadIntention) {
        when (intention) {
            is UpdateInputIntention -> handleUpdateInputIntention(intention.userInput)
            is PocketReviewIntention -> handleOnReviewIntention(
                intention.amount,
                intention.regularInvestmentEnabled,
                intention.scheduleStartDate,
                intention.scheduleFrequency,
            )
            is RegularInvestmentEndDateAlertDecisionIntention ->
                handleAcceptRegularInvestmentIntention(intention.amount)
            is EnterIdleIntention -> handleEnterIdleIntention()
            is RegularInvestmentIntention -> handleRegularInvestmentIntention(intention.selected)
            is RegularInvestmentFrequencySelectedIntention ->
                handleRegularInvestmentFrequencySelectedIntention(intention.investmentFrequencyDialogActionType)
            is RegularInvestmentStartDateSelectedIntention ->
                handleRegularInvestmentStartDateSelectedIntention(
                    intention.startDates,
                    intention.selectedDatePosition
                )
            OnOrderHistoryClickIntention -> handleViewOrderHistoryIntention()
            PocketUpdateDialogSelectionIntention -> handleUpdateDialogIntention()
        }
    }

    /**
     * Re-sends the stored start-date selection so the dialog can show it again; does nothing if no
     * selection was kept.
     */
    private fun handleUpdateDialogIntention() {
        regularInvestmentDialog?.let {
            fireEvent(
                RegularInvestmentStartDateSelectedEvent(
                    it.startListOfDate,
                    it.selectedStartDatePosition
                )
            )
        }
    }

    /**
     * Handles the reply to the end-date alert. A null amount means the user cancelled, so only the
     * cancel is tracked; otherwise the confirm is tracked and the quote is requested with regular
     * investment on, reusing the schedule stored at review.
     */
    private fun handleAcceptRegularInvestmentIntention(amount: String?) {
        if (amount == null) {
            analytics.trackActionOrderPadInvestment(
                productFlow = orderPadArguments.investmentProductType.toProductFlow(),
                action = OrderPadAction.REGULAR_INVESTMENT_CANCEL,
                orderSubType = OrderSubType.REGULAR
            )
        } else {
            analytics.trackActionOrderPadInvestment(
                productFlow = orderPadArguments.investmentProductType.toProductFlow(),
                action = OrderPadAction.REGULAR_INVESTMENT_CONFIRM,
                orderSubType = OrderSubType.REGULAR
            )
            getTradingQuoteAndHandleQuoteResult(amount, isRegularInvestmentEnabled = true)
        }
    }

    private fun handleEnterIdleIntention() = fireEvent(DismissKeyboardEvent)

    /**
     * Tracks the frequency choice, then for fortnightly builds the list of start dates; an
     * IllegalStateException from formatting a date becomes an error event instead of a crash.
     * Monthly needs no list here.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    private fun handleRegularInvestmentFrequencySelectedIntention(
        investmentFrequencyDialogActionType: InvestmentFrequencyDialogActionType
    ) {
        analytics.trackActionOrderPadInvestment(
            productFlow = orderPadArguments.investmentProductType.toProductFlow(),
            action = OrderPadAction.REGULAR_INVESTMENT_FREQUENCY,
            orderSubType = OrderSubType.REGULAR
        )

        when (investmentFrequencyDialogActionType) {
            InvestmentFrequencyDialogActionType.FORTNIGHTLY -> {
                try {
                    handleFortnightlySelectionEvent()
                } catch (e: IllegalStateException) {
                    Timber.tag(TAG).w(e)
                    fireEvent(orderPadErrorHandler.getTradingQuoteErrorEvent(e))
                }
            }
            InvestmentFrequencyDialogActionType.MONTHLY -> fireEvent(RegularInvestmentMonthlyFrequencySelectedEvent)
        }
    }

    /**
     * Asks the helper for weekdays in ISO form with count 9, starting from the current netbank
     * time plus an extra day, and reformats each one to the EEE_dd_MMM_yyyy pattern. A date that
     * cannot be reformatted throws IllegalStateException through error(), which the caller
     * catches.
     */
    private fun handleFortnightlySelectionEvent() {
        val validDates = regularInvestmentHelper.getNextWeekdaysInIsoFormat(
            9,
            with(CalendarHelper) { HoneycombFormat.currentNetbankTime().addExtraDay() }
        ).map {
            DateUtils.getDisplayDateAsFormat(
                it,
                DateFormat.EEE_dd_MMM_yyyy.pattern
            ) ?: error("Required value was null.")
        }.toList()
        fireEvent(
            RegularInvestmentFortnightlyFrequencySelectedEvent(
                startOptions = validDates
            )
        )
    }

    /**
     * Turning the switch on only tracks the action and fires the on event. Turning it off also
     * drops the stored start-date selection, so a later update dialog request shows nothing.
     */
    private fun handleRegularInvestmentIntention(selected: Boolean) {
        if (selected) {
            analytics.trackActionOrderPadInvestment(
                productFlow = orderPadArguments.investmentProductType.toProductFlow(),
                action = OrderPadAction.REGULAR_INVESTMENT_TOGGLE,
            )
            fireEvent(ToggleRegularInvestmentSwitchOnEvent)
        } else {
            regularInvestmentDialog = null
            fireEvent(ToggleRegularInvestmentSwitchOffEvent)
        }
    }

    private fun handleRegularInvestmentStartDateSelectedIntention(
        startListOfDate: List<String>?,
        selectedStartDatePosition: Int?
    ) {
        // Both a non-empty list and a position are needed; otherwise the selection is ignored,
        // nothing is tracked and the previously stored selection stays.
        if (!startListOfDate.isNullOrEmpty() && selectedStartDatePosition != null) {
            regularInvestmentDialog =
                RegularInvestmentSelectionDialog(
                    startListOfDate,
                    selectedStartDatePosition
                )
            analytics.trackActionOrderPadInvestment(
                productFlow = orderPadArguments.investmentProductType.toProductFlow(),
                action = OrderPadAction.REGULAR_INVESTMENT_DATE,
                orderSubType = OrderSubType.REGULAR
            )
            fireEvent(
                RegularInvestmentStartDateSelectedEvent(
                    startOptions = startListOfDate,
                    selectedDatePosition = selectedStartDatePosition
                )
            )
        }
    }

    /**
     * Tracks the view-orders action and navigates to the transaction list for this account number.
     */
    private fun handleViewOrderHistoryIntention() {
        analytics.trackActionOrderPadInvestment(
            productFlow = orderPadArguments.investmentProductType.toProductFlow(),
            action = OrderPadAction.VIEW_ORDERS
        )
        fireEvent(NavigateToTransactionList(orderPadArguments.accountInfo.accountNumber))
    }

    /**
     * Emits from a new coroutine in viewModelScope because emitting to the shared flow can suspend
     * while the collector is still busy with an earlier input.
     */
    private fun handleUpdateInputIntention(userInput: UserInput) {
        viewModelScope.launch {
            inputProcessFlow.emit(userInput)
        }
    }

    /**
     * Handles the review button. A regular investment without a start date fails early with
     * StartDateMissingErrorEvent; otherwise the input is checked again with the same rules used
     * while typing. Only ValidInput proceeds. The other three messages are shown as error text, so
     * a below-minimum amount that is only informational while typing becomes an error here.
     */
    private fun handleOnReviewIntention(
        input: String,
        regularInvestmentEnabled: Boolean,
        scheduleStartDate: String?,
        scheduleFrequency: InvestmentFrequencyDialogActionType?,
    ) {
        when {
            regularInvestmentEnabled && scheduleStartDate.isNullOrEmpty() ->
                fireEvent(StartDateMissingErrorEvent)
            else -> {
                val inputHelpMessage = getInputHelpMessage(input, regularInvestmentEnabled)

                when (inputHelpMessage) {
                    is OrderPadInputHelpMessage.ValidInput -> {
                        // mapToInvestmentFrequency throws IllegalStateException when regular
                        // investment is on but the frequency or start date is null. The schedule
                        // is stored before the alert or quote so that later steps can read it.
                        try {
                            investmentSchedule =
                                mapToInvestmentFrequency(
                                    regularInvestmentEnabled,
                                    scheduleFrequency,
                                    scheduleStartDate
                                )
                            handleValidInputAndFireEvent(regularInvestmentEnabled, input)
                        } catch (e: IllegalStateException) {
                            handleAndFireErrorEvent(e)
                        }
                    }
                    is OrderPadInputHelpMessage.InsufficientFunds -> {
                        updateInputHelpState(
                            InputHelpText.InputErrorText(
                                inputHelpMessage.text
                            )
                        )
                    }
                    is OrderPadInputHelpMessage.MinInput -> {
                        updateInputHelpState(
                            InputHelpText.InputErrorText(
                                inputHelpMessage.text
                            )
                        )
                    }
                    is OrderPadInputHelpMessage.TransactionLimit -> {
                        updateInputHelpState(
                            InputHelpText.InputErrorText(
                                inputHelpMessage.text
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * One-off orders get InvestmentSchedule.OneOff; regular ones need both a frequency and a start
     * date, or error() throws IllegalStateException.
     */
    private fun mapToInvestmentFrequency(
        regularInvestmentEnabled: Boolean,
        scheduleFrequency: InvestmentFrequencyDialogActionType?,
        scheduleStartDate: String?
    ) =
        if (regularInvestmentEnabled) {
            mapToRegularFrequency(
                scheduleFrequency ?: error("Required value was null."),
                scheduleStartDate ?: error("Required value was null.")
            )
        } else {
            InvestmentSchedule.OneOff
        }

    /**
     * Fortnightly turns the chosen display date into a local date through the helper. Monthly maps
     * the LAST_DAY_OF_MONTH value to LastDayOfMonth and any other value to a day of month read by
     * the helper.
     */
    private fun mapToRegularFrequency(
        scheduleFrequency: InvestmentFrequencyDialogActionType,
        scheduleStartDate: String
    ): InvestmentSchedule =
        when (scheduleFrequency) {
            InvestmentFrequencyDialogActionType.FORTNIGHTLY ->
                InvestmentSchedule.Fortnightly(
                    regularInvestmentHelper.getLocalDateFromFortnightlySelection(scheduleStartDate)
                )
            InvestmentFrequencyDialogActionType.MONTHLY -> {
                if (scheduleStartDate == Frequency.LAST_DAY_OF_MONTH.scheduleFrequencyValue) {
                    InvestmentSchedule.LastDayOfMonth
                } else {
                    InvestmentSchedule.Monthly(
                        regularInvestmentHelper.getDayOfMonthFromMonthlySelection(scheduleStartDate)
                    )
                }
            }
        }

    /**
     * Regular orders stop at the end-date alert, whose reply comes back as
     * RegularInvestmentEndDateAlertDecisionIntention. One-off orders track the next button and
     * request the quote at once.
     */
    private fun handleValidInputAndFireEvent(regularInvestmentEnabled: Boolean, input: String) {
        if (regularInvestmentEnabled) {
            val alert = orderPadContent.regularInvestmentEndDateAlert
            fireEvent(
                ShowRegularInvestmentEndDateAlertEvent(
                    alert.title,
                    alert.message,
                    alert.btnPositive,
                    alert.btnNegative
                )
            )
        } else {
            analytics.trackActionOrderPadNextButton(
                productFlow = orderPadArguments.investmentProductType.toProductFlow(),
                orderType = orderPadArguments.orderType
            )
            getTradingQuoteAndHandleQuoteResult(
                input = input,
                isRegularInvestmentEnabled = false
            )
        }
    }

    /**
     * Shows progress, then runs a one-shot cold flow in viewModelScope: it builds the order from
     * the input and context, fetches the quote for the stored schedule, stores the review
     * arguments and routes. Any throwable from the quote or the routing goes to
     * handleAndFireErrorEvent, and onCompletion hides progress on success, failure or cancellation
     * alike.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getTradingQuoteAndHandleQuoteResult(input: String, isRegularInvestmentEnabled: Boolean) {
        fireEvent(ShowProgressingEvent)

        flow {
            val orderValue = convertToOrderValue(input = input)
            val tradingOrder = InvestmentOrder(orderContext, orderValue)
            // checkNotNull throws IllegalStateException if review has not stored a schedule; the
            // catch below turns that into an error event.
            val quoteEstimate = model.getTradingQuote(tradingOrder, checkNotNull(investmentSchedule))
            emit(orderValue to quoteEstimate)
        }
            .onEach {
                // Review arguments are stored before routing so that the next screen finds them in
                // sharedHelperHolder.
                setReviewOrderArguments(it.first, it.second)
                handleGetTradingQuoteResult(isRegularInvestmentEnabled)
            }.catch {
                handleAndFireErrorEvent(it)
            }.onCompletion {
                fireEvent(HideProgressingEvent)
            }.launchIn(viewModelScope)
    }

    /**
     * Regular orders always go to the market disclosure with REGULAR_BUY, whatever the market
     * status. One-off orders go to staff warning or review when the market is open, or to the
     * disclosure with MARKET_CLOSED when it is closed.
     */
    private fun handleGetTradingQuoteResult(regularInvestmentEnabled: Boolean) {
        when {
            regularInvestmentEnabled -> {
                fireNavigateToMarketDisclosureInfoEvent(MarketDisclosureStatus.REGULAR_BUY)
            }
            else -> {
                when (orderPadPricingRule.marketOpenStatus) {
                    MarketOpenStatus.OPEN -> fireStaffWarningOrReviewEvent()
                    MarketOpenStatus.CLOSED ->
                        fireNavigateToMarketDisclosureInfoEvent(MarketDisclosureStatus.MARKET_CLOSED)
                }
            }
        }
    }

    /**
     * Packs asset names, account details, quote, pricing rule, amount and schedule into the shared
     * review arguments. checkNotNull on the asset name holds after initialize, which refuses null
     * or blank names.
     */
    private fun setReviewOrderArguments(orderAmount: OrderAmount, quoteEstimate: QuoteEstimate) {
        sharedHelperHolder.reviewOrderArguments = ReviewOrderArguments.fromOrderPadContext(
            OrderPadContextArguments(
                checkNotNull(orderPadArguments.assetName),
                orderPadArguments.assetNickname,
                orderPadArguments.accountInfo.accountName,
                orderPadArguments.accountInfo.accountType,
                quoteEstimate,
                orderPadPricingRule,
                orderAmount,
                investmentSchedule
            )
        )
    }

    private fun fireNavigateToMarketDisclosureInfoEvent(
        marketDisclosureStatus: MarketDisclosureStatus
    ) = fireEvent(
        NavigateToMarketDisclosureInfoEvent(
            MarketDisclosureInfoArguments(
                orderType = orderPadArguments.orderType,
                isStaffAccount = orderPadArguments.accountInfo.isStaffAccount,
                marketDisclosureStatus = marketDisclosureStatus,
                investmentProductType = orderPadArguments.investmentProductType,
            )
        )
    )

    /**
     * Staff accounts see the staff warning first, with product and order type; other accounts go
     * straight to review.
     */
    private fun fireStaffWarningOrReviewEvent() {
        if (orderPadArguments.accountInfo.isStaffAccount) {
            fireEvent(
                NavigateToStaffWarning(
                    StaffWarningArguments(
                        investmentProductType = orderPadArguments.investmentProductType,
                        orderType = orderPadArguments.orderType
                    )
                )
            )
        } else {
            fireEvent(NavigateToReviewOrder)
        }
    }

    /**
     * Common failure path for review and quote: it logs, tracks a GENERIC_ERROR page under the
     * POCKET flow and fires the error handler's quote error event.
     */
    private fun handleAndFireErrorEvent(error: Throwable) {
        Timber.tag(TAG).w(error)
        analytics.trackPageError(
            productFlow = ProductFlow.POCKET,
            page = ErrorPage.GENERIC_ERROR
        )
        fireEvent(orderPadErrorHandler.getTradingQuoteErrorEvent(error))
    }

    /**
     * Tracks the page view at once, then loads in order: argument check, error content, market
     * rules, parallel details, success state and, last, the input observer. Error content is
     * loaded first so that initializeErrorHandler can report later failures. Collecting the shared
     * flow never returns normally, so observeUserInput must stay the final step.
     */
    private fun initialize() {
        analytics.trackPageOrderPad(
            productFlow = orderPadArguments.investmentProductType.toProductFlow(),
            assetCode = orderPadArguments.tickerSymbol,
            orderType = orderPadArguments.orderType
        )
        viewModelScope.launch(initializeErrorHandler) {
            if (isInvalidArguments()) {
                throw IllegalArgumentException()
            }
            val errorContent = model.getErrorContent(orderPadArguments.investmentProductType.typeName)
            orderPadErrorHandler = OrderPadErrorHandler(errorContent)
            val marketRules =
                model.getMarketPlaceRule(
                    orderPadArguments.accountInfo.productCode,
                    orderPadArguments.accountInfo.productSubCode
                )
            // Feeds the market rules to sharedHelperHolder before the details load;
            // createSuccessStateData later reads its amountPrecisionFormatter.
            sharedHelperHolder.fromMarketPlaceRule(
                orderPadArguments.investmentProductType,
                marketRules
            )
            val state = fetchOrderPadDetails(marketRules)
            // The success state must be in place before input is observed, because updateState
            // ignores changes in any other state.
            updateViewState { state }
            observeUserInput(marketRules)
        }
    }

    /**
     * Rejects the arguments when the asset name or nickname is null or blank; initialize then
     * throws IllegalArgumentException.
     */
    private fun isInvalidArguments(): Boolean {
        if (orderPadArguments.assetName.isNullOrBlank()) return true
        if (orderPadArguments.assetNickname.isNullOrBlank()) return true
        return false
    }

    /**
     * Starts the four requests concurrently inside coroutineScope. If one fails, the others are
     * cancelled and the failure reaches initialize's error handler. Awaiting them in sequence does
     * not serialise the work, since all four are already running.
     */
    private suspend fun fetchOrderPadDetails(marketRules: MarketPlaceRule) = coroutineScope {
        val pictogramsUrlTask = async {
            model.getAssetPictogramUrl(orderPadArguments.investmentProductType.typeName, marketRules.exchangeCode, orderPadArguments.tickerSymbol)
        }
        val screenContentTask = async {
            model.getInvestmentTradingOrderPadContent(isBuyFlow, orderPadArguments.investmentProductType.typeName)
        }
        val balanceTask = async {
            model.getBalance(
                if (isBuyFlow) {
                    AccountIdentifier.AccountNumber(value = orderPadArguments.accountInfo.accountNumber)
                } else {
                    AccountIdentifier.AccountNumberHash(value = orderPadArguments.accountInfo.accountNumberHash)
                },
                orderPadArguments.tickerSymbol
            )
        }
        val assetPricingRuleTask = async {
            model.getAssetPricingRule(marketRules, orderPadArguments.tickerSymbol, orderPadArguments.orderType.name, orderPadArguments.accountInfo.accountNumber)
        }

        val pictogramUrl = pictogramsUrlTask.await()
        val screenContent = screenContentTask.await()
        val tradingBalance = balanceTask.await()
        val assetPricingRule = assetPricingRuleTask.await()
        OrderPadViewState.SuccessState(
            createSuccessStateData(
                tradingBalance,
                marketRules,
                assetPricingRule,
                pictogramUrl,
                screenContent
            )
        )
    }

    /**
     * Builds the pricing rule, then the content that depends on it, then the input field and state
     * data. Buy flows get an amount helper with the currency's precision and the minimum
     * investment text; sell flows get a unit helper and no initial help text.
     */
    private fun createSuccessStateData(
        tradingBalance: TradingBalance,
        marketRules: MarketPlaceRule,
        assetPricingRule: TickerSymbolPricingRule,
        pictogramUrl: AssetPictogramUrl?,
        screenContent: ScreenContentOrderPad,
    ): OrderPadSuccessStateData {
        val handlingValue = screenContent.handlingValue

        // Assigning these lateinit fields here is what lets the input checks, quotes and
        // orderContext run later.
        orderPadPricingRule =
            OrderPadPricingRule(
                handlingValue,
                orderPadArguments.tickerSymbol,
                orderPadArguments.orderType,
                marketRules,
                assetPricingRule,
                tradingBalance,
                assetPricingRule.marketOpenStatus.value
            )

        orderPadContent =
            OrderPadContent(
                orderPadPricingRule,
                screenContent,
                sharedHelperHolder.amountPrecisionFormatter
            )

        val inputState =
            InputFieldState(
                orderPadContent.inputLabel,
                if (isBuyFlow) {
                    TextInputHelperInvestmentAmount(
                        orderPadContent.amountInputLength,
                        orderPadPricingRule.currencyPrecision
                    )
                } else {
                    TextInputHelperInvestmentUnit(orderPadContent.unitInputLength)
                },
                InputInfoText(
                    if (isBuyFlow)
                        orderPadContent.minimumTradingDescription
                    else null
                )
            )

        // The welcome screen reference holds the product type only for buys and null for sells.
        // The primary name falls back to the ticker symbol when there is no nickname.
        return OrderPadSuccessStateData(
            welcomeScreenArguments = AtomicReference<InvestmentProductType>(
                if (isBuyFlow) {
                    orderPadArguments.investmentProductType
                } else {
                    null
                }
            ),
            title = orderPadContent.title,
            assetPrimaryName = orderPadArguments.assetNickname ?: orderPadArguments.tickerSymbol,
            assetSecondaryName = orderPadArguments.assetName,
            pictogramLightUrl = pictogramUrl?.lightModeUrl,
            pictogramDarkUrl = pictogramUrl?.darkModeUrl,
            priceDescription = orderPadContent.unitPriceDescription,
            priceTimestamp = orderPadContent.unitPriceTimestamp,
            availableBalanceDescription = orderPadContent.tradingBalanceDescription,
            inputState = inputState,
            recurringContent = getContentForDisplay(
                assetPricingRule.recurringInvestmentState,
                screenContent.recurringInvestment
            ),
            reviewButtonTitle = orderPadContent.reviewButtonTitle,
        )
    }

    /**
     * The existing and enabled states show their dialogue or toggle content only when the screen
     * content provides it. A missing section or the DISABLED state yields no recurring section.
     */
    private fun getContentForDisplay(
        recurringInvestmentState: RecurringInvestmentState,
        recurringInvestment: ScreenContentRecurringInvestmentConfirmation
    ): OrderPadRecurringInvestment? = when (recurringInvestmentState) {
        RecurringInvestmentState.HAS_EXISTING_INVESTMENT -> {
            recurringInvestment.existingRecurrenceDialogue?.let {
                OrderPadRecurringInvestment.ExistingRecurringInvestmentContent(
                    it.title,
                    it.description,
                    it.buttonTitle
                )
            }
        }
        RecurringInvestmentState.REGULAR_INVESTMENT_ENABLED -> {
            recurringInvestment.selectionToggle?.let {
                OrderPadRecurringInvestment.OpenRecurringInvestmentContent(
                    it.toggleTitle,
                    it.frequencyTitle,
                    it.startDateTitle
                )
            }
        }
        RecurringInvestmentState.DISABLED -> null
    }

    /**
     * For each input, computes the help message and shows it at once, then may compute an
     * approximate order value. Nulls from that step are dropped, so only real results update the
     * state. This runs inside initialize's coroutine until the view model scope is cancelled.
     */
    private suspend fun observeUserInput(marketRules: MarketPlaceRule) {
        inputProcessFlow
            .map { getInputHelpMessage(it.input, it.regularSwitchOn) }
            .onEach {
                updateInputHelpState(convertToInputHelpContent(it))
            }
            .mapLatest { shallCalculateOrderValue(marketRules, it) }
            .filterNotNull()
            .onEach {
                updateStateWithCalculatedOrder(it)
            }
            .collect()
    }

    /**
     * Returns null when the market lacks ALLOW_APPROXIMATE_CALCULATION or the input is not valid,
     * so no calculation is requested for below-minimum, over-limit or unaffordable amounts.
     */
    private suspend fun shallCalculateOrderValue(
        marketRules: MarketPlaceRule,
        message: OrderPadInputHelpMessage
    ): OrderCalculationPocket? {
        return if (!marketRules.isCapabilityEnabled(MarketCapabilityName.ALLOW_APPROXIMATE_CALCULATION)) {
            null
        } else {
            return when {
                message is OrderPadInputHelpMessage.ValidInput -> {
                    // Debounces typing before asking for an approximate value
                    if (debounceSwitch.isOn) {
                        delay(400L)
                    }
                    calculateOrderValue(marketRules, message)
                }
                else -> null
            }
        }
    }

    /**
     * Builds the order with the unit price's currency and asks the model for an approximate value.
     * Any exception, a missing capability or a result that is not an OrderCalculationPocket yields
     * null, which the caller drops.
     */
    private suspend fun calculateOrderValue(
        marketRules: MarketPlaceRule,
        message: OrderPadInputHelpMessage,
    ): OrderCalculationPocket? {
        return try {
            val capability =
                checkNotNull(
                    marketRules.getCapability(MarketCapabilityName.ALLOW_APPROXIMATE_CALCULATION)
                )
            val orderValue =
                convertToOrderValue(input = message.amount, currency = orderPadPricingRule.unitPrice.currencyAmount.currency.name)
            val order = InvestmentOrder(orderContext, orderValue)
            model.calculateApproximateValue(order, capability) as? OrderCalculationPocket
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Buy inputs are money amounts and sell inputs are unit quantities. Currency is set only for
     * approximate calculations; quotes pass none.
     */
    private fun convertToOrderValue(input: String, currency: String? = null): OrderAmount {
        return OrderAmount(
            orderValue = if (isBuyFlow) {
                OrderValue.AmountValue(input)
            } else {
                OrderValue.QuantityValue(input)
            },
            currency = currency
        )
    }

    /**
     * While typing, minimum and valid messages are informational, with text only in buy flows;
     * insufficient funds and transaction limit messages are errors in both flows.
     */
    private fun convertToInputHelpContent(message: OrderPadInputHelpMessage): InputHelpText =
        when (message) {
            is OrderPadInputHelpMessage.MinInput,
            is OrderPadInputHelpMessage.ValidInput ->
                InputInfoText(if (isBuyFlow) message.text else null)
            is OrderPadInputHelpMessage.InsufficientFunds,
            is OrderPadInputHelpMessage.TransactionLimit ->
                InputHelpText.InputErrorText(message.text)
        }

    /**
     * Refreshes the price, timestamp and help text from the calculation. The help text is the
     * minimum investment text when the calculation reports a changed minimum and the requested
     * amount is below it. Otherwise, or when no minimum is reported, it is the calculated order
     * description.
     */
    private fun updateStateWithCalculatedOrder(pocket: OrderCalculationPocket) {
        updateState { stateData ->
            val minimumInvestmentValue = pocket.minimumInvestmentValue
            val description =
                if (minimumInvestmentValue != null) {
                    // updateAssetRules runs first and stores a changed minimum even when the
                    // requested value is a quantity. A repeated minimum returns false, so the
                    // minimum text appears only on the calculation that brings the change.
                    if (updateAssetRules(minimumInvestmentValue) &&
                        pocket.requestedOrderValue is OrderValue.AmountValue
                    ) {
                        getMinimumInvestmentDescription(pocket.requestedOrderValue.value)
                    } else {
                        null
                    }
                } else {
                    null
                } ?: orderPadContent.getCalculatedOrderDescription(pocket.orderValue)

            val inputHelpText =
                when (val inputState = stateData.inputState) {
                    else -> inputState.copy(
                        inputHelpText = InputInfoText(description)
                    )
                }

            val calculationContent =
                stateData.copy(
                    priceDescription =
                    orderPadContent.buildUnitPriceDescription(pocket.price),
                    priceTimestamp =
                    formatPriceTimestamp(pocket.price.timestamp),
                    inputState = inputHelpText
                )
            OrderPadViewState.SuccessState(calculationContent)
        }
    }

    /**
     * Compares amounts only, not currency. Example: a stored minimum of 50 and a new one of 50
     * gives false with no change; a stored 50 and a new 100 replaces the asset rules with minimum
     * 100 and gives true. assetRules must be non-null, or checkNotNull throws.
     */
    private fun updateAssetRules(minimumInvestmentValue: CurrencyAmount): Boolean {
        val oldRules = checkNotNull(orderPadPricingRule.pricingRule.assetRules)
        val newMinimumInvestment = minimumInvestmentValue
        return if (oldRules.minimumInvestmentValue.amount == newMinimumInvestment.amount) {
            false
        } else {
            orderPadPricingRule.pricingRule.assetRules =
                oldRules.copy(
                    minimumInvestmentValue = newMinimumInvestment
                )
            true
        }
    }

    /**
     * Non-numeric input counts as 0.0. Returns the minimum investment text only while the amount
     * is below orderPadPricingRule.getMinimumInvestment(), and null otherwise so the caller falls
     * back.
     */
    private fun getMinimumInvestmentDescription(input: String): String? {
        val investedAmount = (input.toDoubleOrNull() ?: 0.0)
        return orderPadContent.minimumTradingDescription.takeIf {
            investedAmount < orderPadPricingRule.getMinimumInvestment()
        }
    }

    /**
     * Checks run in order and the first match wins: below the minimum, above the transaction limit
     * for the switch state, above the trading balance, else valid. Non-numeric input counts as
     * 0.0, so it falls below any positive minimum. Example with minimum 50, limit 1000 and balance
     * 200: "20" gives MinInput, "1500" gives TransactionLimit, and "300" gives InsufficientFunds
     * with the switch off but ValidInput with it on, since a regular investment skips the balance
     * check.
     */
    private fun getInputHelpMessage(
        input: String,
        regularSwitchOn: Boolean
    ): OrderPadInputHelpMessage {
        val investedAmount = (input.toDoubleOrNull() ?: 0.0)
        return when {
            investedAmount < orderPadPricingRule.getMinimumInvestment() -> {
                OrderPadInputHelpMessage.MinInput(input, orderPadContent.minimumTradingDescription)
            }
            // A null limit skips this check.
            orderPadPricingRule.getMaxAmountFromPricingRule(regularSwitchOn)?.let {
                investedAmount > it.toDouble()
            } == true -> {
                OrderPadInputHelpMessage.TransactionLimit(
                    input,
                    orderPadContent.getMaxInvestmentDescription(regularSwitchOn)
                )
            }
            investedAmount > orderPadPricingRule.tradingBalance -> {
                if (regularSwitchOn) {
                    OrderPadInputHelpMessage.ValidInput(
                        input,
                        orderPadContent.minimumTradingDescription
                    )
                } else {
                    OrderPadInputHelpMessage.InsufficientFunds(
                        input,
                        orderPadContent.noEnoughTradingBalanceDescription
                    )
                }
            }
            else -> {
                OrderPadInputHelpMessage.ValidInput(input, orderPadContent.minimumTradingDescription)
            }
        }
    }

    /**
     * Replaces only the help text and leaves the other state data unchanged.
     */
    private fun updateInputHelpState(inputInfoText: InputHelpText) =
        updateState { stateData ->
            val inputState = stateData.inputState.copy(inputHelpText = inputInfoText)
            OrderPadViewState.SuccessState(stateData.copy(inputState = inputState))
        }

    /**
     * Applies a change only in SuccessState. In InitialState or any other state the update is
     * dropped, so help text or calculations produced before loading finishes are lost.
     */
    private fun updateState(
        stateModifier: (data: OrderPadSuccessStateData) -> OrderPadViewState.SuccessState
    ) {
        updateViewState { state ->
            if (state is OrderPadViewState.SuccessState) {
                val data = state.data as OrderPadSuccessStateData
                stateModifier.invoke(data)
            } else {
                state
            }
        }
    }

    internal companion object {
        /**
         * Log tag, also used by OrderPadExceptionHandler.
         */
        private val TAG: String = OrderPadViewModel::class.java.simpleName
    }
}

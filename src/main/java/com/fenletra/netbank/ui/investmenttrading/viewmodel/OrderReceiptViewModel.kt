/*
 * Drives the order receipt screen for the general investment flow from injected receipt arguments.
 * On creation it fetches screen content chosen by buy or non-buy order and product type, and
 * records a receipt page view. It then builds a SuccessState whose title and description come from
 * the content section matching the instruction type. Any exception in that coroutine, including a
 * missing trade date or schedule, is logged and turned into a ShowGenericError event. User taps
 * become navigation events to the holding or transaction list for the same account, with
 * interaction analytics for the OK and order-history taps.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReceipt
import com.fenletra.netbank.business.investmenttrading.enums.InstructionType
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderReceiptAction
import com.fenletra.netbank.ui.investmenttrading.constants.DATE_PATTERN
import com.fenletra.netbank.ui.investmenttrading.constants.Frequency
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.orderreceipt.OrderReceiptSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderreceipt.PoweredBy
import com.fenletra.netbank.ui.investmenttrading.util.toOrderSubType
import com.fenletra.netbank.ui.investmenttrading.util.toPage
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderReceiptContract
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "OrderReceiptViewModel"

class OrderReceiptViewModel @Inject constructor(
    private val orderReceiptArguments: OrderReceiptArguments,
    private val investmentTradingModel: InvestmentTradingModel,
    private val investmentTradingAnalytics: InvestmentTradingAnalytics
) : BaseViewModel<OrderReceiptContract.OrderReceiptViewState,
    OrderReceiptContract.OrderReceiptViewEvent,
    OrderReceiptContract.OrderReceiptIntention>(OrderReceiptContract.OrderReceiptViewState.InitialState) {

    /**
     * Locale.ENGLISH keeps any month or day names from DATE_PATTERN in English whatever the device
     * language. Both dated receipt texts share this formatter.
     */
    private val tradeDateFormatter = DateTimeFormatter.ofPattern(DATE_PATTERN, Locale.ENGLISH)

    /**
     * Reports failures as a one-off event, not a state change, so the view keeps the state it had,
     * which is InitialState if the content load failed.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        fireEvent(OrderReceiptContract.OrderReceiptViewEvent.ShowGenericError)
    }

    init {
        // Steps run in order: the page view is tracked only after content loads, so a failed load
        // records no page view, and the state is set last.
        viewModelScope.launch(coroutineExceptionHandler) {
            val isForBuyOrder = orderReceiptArguments.orderType == OrderType.BUY
            // isBuy is true only for BUY, so every other order type gets the non-buy content.
            val orderReceiptScreenContent = investmentTradingModel.getInvestmentTradingOrderReceiptContent(
                isBuy = isForBuyOrder,
                productTypeName = orderReceiptArguments.investmentProductType.typeName
            )

            investmentTradingAnalytics.trackPageOrderReceipt(
                productFlow = orderReceiptArguments.investmentProductType.toProductFlow(),
                page = orderReceiptArguments.instructionType.toPage(),
                orderType = orderReceiptArguments.orderType,
                orderSubType = orderReceiptArguments.instructionType.toOrderSubType()
            )

            // If getSuccessStateData throws here, the page view is already tracked but no
            // SuccessState is set.
            updateViewState {
                OrderReceiptContract.OrderReceiptViewState.SuccessState(
                    data = getSuccessStateData(orderReceiptScreenContent)
                )
            }
        }
    }

    /**
     * Back and close go straight to the holding list with no analytics. OK goes to the same place
     * but logs GOT_IT first, before the navigation event fires.
     */
    override fun onIntention(intention: OrderReceiptContract.OrderReceiptIntention) {
        when (intention) {
            OrderReceiptContract.OrderReceiptIntention.OnBackPressedIntention,
            OrderReceiptContract.OrderReceiptIntention.OnCloseClickIntention -> {
                fireEvent(OrderReceiptContract.OrderReceiptViewEvent.NavigateToHoldingList(orderReceiptArguments.accountNumber))
            }

            OrderReceiptContract.OrderReceiptIntention.OnOkClickIntention -> {
                logInteractionAnalytics(OrderReceiptAction.GOT_IT)
                fireEvent(OrderReceiptContract.OrderReceiptViewEvent.NavigateToHoldingList(orderReceiptArguments.accountNumber))
            }

            // Order history logs ORDER_HISTORY and opens the transaction list instead of the
            // holdings.
            OrderReceiptContract.OrderReceiptIntention.OnOrderHistoryClickIntention -> {
                logInteractionAnalytics(OrderReceiptAction.ORDER_HISTORY)
                fireEvent(OrderReceiptContract.OrderReceiptViewEvent.NavigateToTransactionList(orderReceiptArguments.accountNumber))
            }
        }
    }

    /**
     * Maps a schedule to the frequency text inserted into the regular-buy title. Fortnightly gives
     * the fortnightly label, and LastDayOfMonth and Monthly give the monthly label. Any other
     * schedule throws IllegalStateException, which reaches the view as ShowGenericError.
     */
    private fun getScheduleTaskTitle(investmentSchedule: InvestmentSchedule): String {
        return when (investmentSchedule) {
            is InvestmentSchedule.Fortnightly -> {
                Frequency.FORTNIGHTLY.displayValue
            }

            InvestmentSchedule.LastDayOfMonth, is InvestmentSchedule.Monthly -> {
                Frequency.MONTHLY.displayValue
            }

            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * Picks one content section per instruction type. Primary action, optional secondary action
     * and powered-by are built the same way in every branch; only title and description vary.
     */
    private fun getSuccessStateData(screenContent: ScreenContentOrderReceipt): OrderReceiptSuccessStateData {
        return when (orderReceiptArguments.instructionType) {
            InstructionType.OneTradeMarketHours -> {
                OrderReceiptSuccessStateData(
                    title = screenContent.inMarket.title,
                    description = screenContent.inMarket.description,
                    primaryAction = screenContent.primaryAction.label,
                    secondaryAction = screenContent.secondaryAction?.label,
                    poweredBy = PoweredBy.fromBusinessPoweredBy(screenContent.poweredBy)
                )
            }

            // The after-hours description is a format string filled with the trade date, so
            // tradeDate must be set. If it is null, requireNotNull throws and the screen gets
            // ShowGenericError.
            InstructionType.OneTradeAfterMarketHours -> {
                OrderReceiptSuccessStateData(
                    title = screenContent.outMarket.title,
                    description = String.format(
                        screenContent.outMarket.description,
                        requireNotNull(orderReceiptArguments.tradeDate).format(tradeDateFormatter)
                    ),
                    primaryAction = screenContent.primaryAction.label,
                    secondaryAction = screenContent.secondaryAction?.label,
                    poweredBy = PoweredBy.fromBusinessPoweredBy(screenContent.poweredBy)
                )
            }

            // Regular buys fill two format strings: the title with the schedule's frequency text
            // and the description with the formatted trade date, so both schedule and trade date
            // must be non-null.
            InstructionType.RegularBuy -> {
                OrderReceiptSuccessStateData(
                    title = String.format(
                        screenContent.regularBuy.title,
                        getScheduleTaskTitle(checkNotNull(orderReceiptArguments.investmentSchedule))
                    ),
                    description = String.format(
                        screenContent.regularBuy.description,
                        requireNotNull(orderReceiptArguments.tradeDate).format(tradeDateFormatter)
                    ),
                    primaryAction = screenContent.primaryAction.label,
                    secondaryAction = screenContent.secondaryAction?.label,
                    poweredBy = PoweredBy.fromBusinessPoweredBy(screenContent.poweredBy)
                )
            }

            // Market and limit orders use their content sections as they are, with no formatting.
            InstructionType.MarketOrder -> {
                OrderReceiptSuccessStateData(
                    title = screenContent.marketOrder.title,
                    description = screenContent.marketOrder.description,
                    primaryAction = screenContent.primaryAction.label,
                    secondaryAction = screenContent.secondaryAction?.label,
                    poweredBy = PoweredBy.fromBusinessPoweredBy(screenContent.poweredBy)
                )
            }

            InstructionType.LimitOrder -> {
                OrderReceiptSuccessStateData(
                    title = screenContent.limitOrder.title,
                    description = screenContent.limitOrder.description,
                    primaryAction = screenContent.primaryAction.label,
                    secondaryAction = screenContent.secondaryAction?.label,
                    poweredBy = PoweredBy.fromBusinessPoweredBy(screenContent.poweredBy)
                )
            }
        }
    }

    /**
     * Uses the same flow, page and sub-type classification as the page-view call in init, so
     * interactions and page views line up; only the action differs.
     */
    private fun logInteractionAnalytics(orderReceiptAction: OrderReceiptAction) {
        investmentTradingAnalytics.trackInteractionOrderReceipt(
            productFlow = orderReceiptArguments.investmentProductType.toProductFlow(),
            page = orderReceiptArguments.instructionType.toPage(),
            orderType = orderReceiptArguments.orderType,
            orderSubType = orderReceiptArguments.instructionType.toOrderSubType(),
            action = orderReceiptAction
        )
    }
}

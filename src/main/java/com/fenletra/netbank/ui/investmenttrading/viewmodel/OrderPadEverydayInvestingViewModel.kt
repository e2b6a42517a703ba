/*
 * Drives the order pad screen for buying or withdrawing from an everyday investing product.
 * URL-encoded navigation arguments are read from the SavedStateHandle when the object is built.
 * Then init starts one coroutine that loads error content, order pad content and a balance, stores
 * the order context in the shared helper holder, checks the order and publishes a SuccessState.
 * Any exception in that coroutine goes to the exception handler, which publishes a FailureState.
 * The raw order type string decides between the buy path, which uses the settlement account, and
 * the other path, which uses the investment holding.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.model.EverydayContext
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday.TextInputHelperInvestmentAmount
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday.TextInputHelperWithdrawAmount
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputState
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadEverydayInvestingData
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingIntention.EverydayTrackActionNextButton
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingViewState.FailureState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.formatAEM
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.internal.format
import timber.log.Timber

/**
 * Starts in InitialState and moves to SuccessState or FailureState only from the coroutine
 * launched in initialize.
 */
class OrderPadEverydayInvestingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: InvestmentTradingModel,
    private val sharedHelperHolder: SharedHelperHolder,
    private val analytics: InvestmentTradingAnalytics
) :
    BaseStateViewModel<EverydayInvestingViewState, EverydayInvestingIntention>(
        InitialState
    ) {

    /**
     * Assigned as the first step of the loading coroutine. The handler checks isInitialized before
     * using it, and convertErrorModelToArguments is only reached after that check, because it
     * reads this field without a guard.
     */
    private lateinit var errorContent: ScreenContentError

    companion object {
        /**
         * Tag for Timber logging of exceptions caught by the handler.
         */
        val TAG: String = OrderPadEverydayInvestingViewModel::class.java.simpleName
    }

    // Without loaded error content only the generic app error can be shown
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG).e(exception)
            val flow = InvestmentProductType.EverydayInvesting.toProductFlow()
            // Once error content is loaded, later failures such as a balance or validation error
            // get mapped content. A failure inside getErrorContent itself takes the else branch.
            if (::errorContent.isInitialized) {
                val errorArguments = convertErrorModelToArguments(exception)
                updateViewStateForError(errorArguments)
            } else {
                analytics.trackPageError(
                    productFlow = flow,
                    page = ErrorPage.APP_ERROR
                )
                updateViewStateForError(null)
            }
        }

    /**
     * Required arguments throw during construction when absent, so the ViewModel is never created
     * without them. Decoding happens before the null check, so for example "A%20B" becomes "A B".
     */
    private val accountNumber: String =
        savedStateHandle.get<String>("orderPadArgumentAccountNumber")?.decode()
            ?: throw IllegalStateException("Required value was null.")

    /**
     * Optional and only read on the buy path.
     */
    private val settlementAccountBsb: String? =
        savedStateHandle.get<String>("orderPadArgumentSettlementAccountBsb")?.decode()

    private val settlementAccountNumber: String? =
        savedStateHandle.get<String>("orderPadArgumentSettlementAccountNumber")?.decode()

    private val tickerSymbol: String =
        savedStateHandle.get<String>("orderPadArgumentTickerSymbol")?.decode()
            ?: throw IllegalStateException("Required value was null.")

    private val assetName: String = savedStateHandle.get<String>("orderPadArgumentAssetName")?.decode()
        ?: throw IllegalStateException("Required value was null.")

    /**
     * Compared as text with OrderType.BUY.text. Any value other than that text follows the non-buy
     * branch in balanceDescription, buildViewState and getAccountBalance.
     */
    private val orderType: String = savedStateHandle.get<String>("orderPadArgumentOrderType")?.decode()
        ?: throw IllegalStateException("Required value was null.")

    init {
        initialize()
    }

    /**
     * The when has a single branch because the intention type has only the next-button event to
     * track.
     */
    override fun onUiEvent(uiEvent: EverydayInvestingIntention) = when (uiEvent) {
        EverydayTrackActionNextButton ->
            analytics.trackActionOrderPadNextButton(
                productFlow = ProductFlow.EVERYDAY,
                orderType = OrderType.fromText(orderType),
                subType = OrderSubType.MARKET
            )
    }

    /**
     * On buy, the text is built from the formatted balance and the last four characters of the
     * settlement account number, so "12345678" gives "ending 5678". A missing settlement number
     * yields an empty string. On the other path, the formatted balance is inserted into the
     * content's availableBalanceMessage template.
     */
    private fun balanceDescription(content: ScreenContentOrderPad, balance: Double) =
        if (orderType == OrderType.BUY.text) {
            settlementAccountNumber?.let {
                "${
                    sharedHelperHolder.amountPrecisionFormatter.toMoneyString(
                        balance
                    )
                } available in account ending ${it.takeLast(4)}"
            } ?: ""
        } else {
            content.availableBalanceMessage.formatAEM(
                sharedHelperHolder.amountPrecisionFormatter.toMoneyString(balance)
            )
        }

    /**
     * Relies on sharedHelperHolder.amountPrecisionFormatter, so configSharedHelperHolder must run
     * before this, as initialize does.
     */
    private fun buildViewState(content: ScreenContentOrderPad, balance: Double) =
        OrderPadEverydayInvestingData(
            orderType = OrderType.fromText(orderType),
            title = content.title,
            productTypeName = InvestmentProductType.EverydayInvesting.typeName,
            tickerSymbol = tickerSymbol,
            assetTitle = format(
                content.secondTitle,
                assetName
            ),
            availableBalance = balanceDescription(content, balance),
            inputState = InputState(
                inputLabel = content.inputTextFieldLabel,
                supportingText = content.minimumInvestmentMessage,
                inputHelper = if (orderType == OrderType.BUY.text) {
                    // On buy, the entered amount is checked against the settlement account
                    // balance.
                    TextInputHelperInvestmentAmount(
                        accountBalance = balance,
                        content
                    )
                } else {
                    // On the other path, the holding balance is passed as the maximum input.
                    TextInputHelperWithdrawAmount(
                        maximumInput = balance,
                        content
                    )
                }
            )
        )

    /**
     * Sets two-decimal money formatting and the everyday order context that other users of the
     * shared holder read. Both are overwritten each time this runs.
     */
    private fun configSharedHelperHolder(accountBalance: CurrencyAmount) {
        sharedHelperHolder.amountPrecisionFormatter = AmountPrecisionFormatter(2)
        sharedHelperHolder.everydayOrderContext = EverydayContext(
            accountNumber = accountNumber,
            assetName = assetName,
            tickerSymbol = tickerSymbol,
            orderType = OrderType.fromText(orderType),
            accountBalance = accountBalance
        )
    }

    /**
     * Check order matters: an ErrorException with any messages always uses the dynamic content,
     * even if its type is INSUFFICIENT_BALANCE. Only message-less exceptions fall through to the
     * type check. Each branch records its own analytics error page.
     */
    private fun convertErrorModelToArguments(it: Throwable): ErrorArguments {
        val flow = InvestmentProductType.EverydayInvesting.toProductFlow()
        if (it is ErrorException && it.messages.isNotEmpty()) {
            analytics.trackPageError(
                productFlow = flow,
                page = ErrorPage.EVERYDAY_MAPPED_ERROR,
                errorCode = it.errorCode
            )
            // Only the first message is shown. Its title is required, and its description may be
            // passed through as it is.
            val (title, description) = it.messages.first()
            val errorArguments = errorContent.dynamic.copy(
                title = title ?: throw IllegalStateException("Required value was null."),
                description = description
            )
            return ErrorArguments.errorArguments(errorArguments, emptyList())
        }
        // Reached only when there are no messages. Here INSUFFICIENT_BALANCE selects its own
        // content.
        return if (it is ErrorException && it.type == ErrorMessageType.INSUFFICIENT_BALANCE) {
            analytics.trackPageError(
                productFlow = flow,
                page = ErrorPage.INSUFFICIENT_BALANCE_ERROR
            )
            ErrorArguments.errorArguments(errorContent.insufficientBalance, emptyList())
        } else {
            analytics.trackPageError(
                productFlow = flow,
                page = ErrorPage.EVERYDAY_GENERIC_ERROR
            )
            // Every other failure, including throwables that are not ErrorException, gets the
            // generic content.
            ErrorArguments.errorArguments(errorContent.generic52, emptyList())
        }
    }

    /**
     * Uses UTF-8 percent-decoding, which also turns '+' into a space.
     */
    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8.name())

    /**
     * On buy, both the BSB and the account number must be present to query the settlement balance.
     * Otherwise the balance is 0.00, so the input helper gets a zero balance instead of an error.
     */
    private suspend fun getAccountBalance() =
        if (orderType == OrderType.BUY.text) {
            if (settlementAccountBsb != null && settlementAccountNumber != null) {
                model.getSettlementAccountBalance(settlementAccountBsb, settlementAccountNumber)
            } else {
                0.00
            }
        } else {
            model.getInvestmentAccountBalance(
                stockCode = tickerSymbol,
                productId = InvestmentProductType.EverydayInvesting.productId,
                accountNumber = accountNumber
            )
        }

    /**
     * The page view is tracked synchronously, before any loading, so it is recorded even when
     * loading later fails.
     */
    private fun initialize() {
        analytics.trackPageOrderPad(
            productFlow = ProductFlow.EVERYDAY,
            assetCode = tickerSymbol,
            orderType = OrderType.fromText(orderType)
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            val productType = InvestmentProductType.EverydayInvesting.typeName
            // Loaded first so that failures in the following steps can be mapped to specific error
            // content.
            errorContent = model.getErrorContent(productType)
            val findAssetContent =
                model.getInvestmentTradingOrderPadContent(orderType == OrderType.BUY.text, productType)
            val balance = getAccountBalance()
            // A null balance throws here and is routed through the exception handler to a
            // FailureState.
            val accountBalance =
                balance ?: throw IllegalStateException("Required value was null.")
            // Must precede buildViewState, which formats the balance with the helper configured
            // here.
            configSharedHelperHolder(CurrencyAmount(accountBalance))
            // Runs before the success state is published, so an exception from the validity check
            // results in a FailureState instead of the order pad.
            validateOrder()
            updateViewState {
                SuccessState(buildViewState(findAssetContent, accountBalance))
            }
        }
    }

    /**
     * Null arguments come from the path where error content was never loaded.
     */
    private fun updateViewStateForError(errorArguments: ErrorArguments?) {
        updateViewState { FailureState(errorState = ErrorState(errorArguments)) }
    }

    /**
     * Checks the order using the ticker, product type, raw order type string and account number.
     */
    private suspend fun validateOrder() {
        model.isOrderValid(
            stockCode = tickerSymbol,
            productType = InvestmentProductType.EverydayInvesting,
            orderType = orderType,
            accountNumber = accountNumber
        )
    }
}

/*
 * Builds the state for the renewal success page. On creation it reads four navigation arguments,
 * fetches the localised content, records a page view, substitutes the arguments into the content's
 * placeholders and publishes SuccessState. Anything thrown on that path, whether a missing
 * argument, a failed fetch or a bad URL escape in the body, ends in ErrorState through one
 * handler. UI events only record analytics interactions and never change the view state.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.model.RenewSuccessContent
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics
import com.fenletra.netbank.ui.investmentnotification.model.CtaActionButton
import com.fenletra.netbank.ui.investmentnotification.model.RenewInvestmentSuccessStateData
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentUiEvent
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentUiEvent.GotoPreviousScreen
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentUiEvent.NavigateToTransactionHistory
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentViewState
import com.fenletra.netbank.ui.investmentnotification.util.NotificationParameters.ACCOUNT_ID
import com.fenletra.netbank.ui.investmentnotification.util.NotificationParameters.FREQUENCY
import com.fenletra.netbank.ui.investmentnotification.util.NotificationParameters.NEXT_TRADE_DATE
import com.fenletra.netbank.ui.investmentnotification.util.NotificationParameters.STOCK_NAME
import com.fenletra.netbank.ui.investmentnotification.util.replaceContent
import com.fenletra.netbank.ui.investmentnotification.util.replaceDeeplinkParam
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestmentNotificationRenewViewModel @Inject constructor(
    private val model: InvestmentNotificationModel,
    private val analytics: InvestingNotificationAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<RenewInvestmentViewState, RenewInvestmentUiEvent>(
    initialState = RenewInvestmentViewState.InitialState
) {

    /**
     * Catches any exception left uncaught in the init coroutine. It replaces the current state
     * with ErrorState and logs the throwable, so the screen never stays in InitialState after a
     * failure.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { RenewInvestmentViewState.ErrorState }
        Timber.tag(TAG).e("Renew order: $throwable")
    }

    companion object {
        private val TAG = InvestmentNotificationRenewViewModel::class.java.simpleName
    }

    /**
     * The arguments are read in order and the first missing one throws before the content is
     * fetched. For example, with no "frequency" argument the model is never called and the handler
     * sets ErrorState.
     */
    init {
        viewModelScope.launch(genericExceptionHandler) {
            val stockName = savedStateHandle.get<String>("stockName")
                ?: throw IllegalArgumentException("Required value was null.")
            val frequency = savedStateHandle.get<String>("frequency")
                ?: throw IllegalArgumentException("Required value was null.")
            val tradingAccountId = savedStateHandle.get<String>("tradingAccountId")
                ?: throw IllegalArgumentException("Required value was null.")
            val nextTradeDate = savedStateHandle.get<String>("nextTradeDate")
                ?: throw IllegalArgumentException("Required value was null.")
            val localisedText = model.getRenewalSuccessContent()

            // If pageKey is null, an empty string is tracked instead of skipping the page view.
            analytics.trackPage(localisedText.pageKey ?: "")

            updateViewState {
                RenewInvestmentViewState.SuccessState(
                    constructSuccessData(stockName, frequency, tradingAccountId, nextTradeDate, localisedText)
                )
            }
            Timber.tag(TAG).d("Renew order: loaded successfully")
        }
    }

    /**
     * Both branches do the same thing: each event records its own pageKey and interaction and
     * leaves the view state untouched.
     */
    override fun onUiEvent(uiEvent: RenewInvestmentUiEvent) {
        when (uiEvent) {
            is GotoPreviousScreen -> analytics.trackInteraction(uiEvent.pageKey, uiEvent.interaction)
            is NavigateToTransactionHistory -> analytics.trackInteraction(uiEvent.pageKey, uiEvent.interaction)
        }
    }


    /**
     * First turns the four raw arguments into a placeholder map, then fills the content with it.
     */
    private fun constructSuccessData(
        stockName: String,
        frequency: String,
        tradingAccountId: String,
        nextTradeDate: String,
        aemContent: RenewSuccessContent
    ): RenewInvestmentSuccessStateData {

        return  aemContent.toRenewInvestmentSuccessStateData(
            setAndProcessNotificationParameters(
                stockName, frequency, tradingAccountId, nextTradeDate)
        )
    }

    /**
     * Decodes '+' as a space and %xx as UTF-8 bytes, so "Renewed%20for+you" becomes "Renewed for
     * you". A malformed escape makes URLDecoder throw IllegalArgumentException, which in the init
     * coroutine leads to ErrorState.
     */
    private fun decode(body: String) = URLDecoder.decode(body, Charsets.UTF_8.name())

    private fun RenewSuccessContent.toRenewInvestmentSuccessStateData(
        params: Map<String, String>
    ): RenewInvestmentSuccessStateData {
        // Only the body is decoded, and only after substitution, so substituted values are decoded
        // too: a stock name containing '+' appears with a space. The CTA target uses
        // replaceDeeplinkParam instead of replaceContent, and a null analyticsTag or pageKey
        // becomes an empty string.
        return RenewInvestmentSuccessStateData(
            heading = title.replaceContent(params),
            body = decode(body.replaceContent(params)),
            ctaActionButton = CtaActionButton(
                label = ctaButton.label,
                value = ctaButton.behaviour.target.replaceDeeplinkParam(params),
                analyticsTag = ctaButton.analyticsTag ?: ""
            ),
            providedBy = disclaimer.replaceContent(params),
            pageKey = pageKey ?: ""
        )
    }

    /**
     * Keys are the param values of the NotificationParameters entries, and the argument strings
     * are returned unchanged as the map values.
     */
    private fun setAndProcessNotificationParameters(
        stockName: String,
        frequency: String,
        tradingAccountId: String,
        nextTradeDate: String
    ): Map<String, String> {

        val parametersToProcess = mapOf(
            STOCK_NAME.param to stockName,
            FREQUENCY.param to frequency,
            NEXT_TRADE_DATE.param to nextTradeDate,
            ACCOUNT_ID.param to tradingAccountId
        )

        return parametersToProcess
   }
}

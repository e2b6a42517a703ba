package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent

/**
 * Handles the events associated with the error scenario in the [OrderPadViewModel].
 * @param errorContent a [ScreenContentError] object containing the contents to be shown on ErrorScreen
 */
class OrderPadErrorHandler(val errorContent: ScreenContentError) {
    /**
     * Built once, on first use, and shared by every event this handler returns.
     */
    private val errorScreenArguments by lazy {
        ErrorArguments.errorArguments(errorContent.generic52, emptyList())
    }

    /**
     * Returns the ErrorScreen event that needs to be shown
     * when the trading quote call fails.
     * @param error [Throwable] containing the information about the generated exception.
     */
    fun getTradingQuoteErrorEvent(error: Throwable): OrderPadViewEvent =
        if (error is ErrorException && error.type == ErrorMessageType.TAAS_BUSINESS_ERROR) {
            OrderPadViewEvent.ShowNonRecoverableErrorScreen(errorScreenArguments)
        } else {
            OrderPadViewEvent.ShowRecoverableErrorScreen(errorScreenArguments)
        }

    /**
     * Returns the ErrorScreen event that needs to be shown
     * when the shimmer loading times out.
     */
    fun shimmerErrorEvent() = OrderPadViewEvent.ShowNonRecoverableErrorScreen(errorScreenArguments)
}

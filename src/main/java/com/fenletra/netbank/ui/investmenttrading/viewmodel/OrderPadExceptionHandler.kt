/*
 * Handles uncaught coroutine failures of the order pad by logging each exception under the view
 * model's tag, tracking a page error and firing exactly one error event through
 * viewModel.fireEvent. Which page and event are used depends on whether the view model's error
 * handler exists yet, since only that handler can build the shimmer error event.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class OrderPadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: OrderPadViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(OrderPadViewModel.TAG).e(exception)
        // orderPadErrorHandler is lateinit; fall back to the app error when it has not been set yet
        val event = runCatching { viewModel.orderPadErrorHandler }.getOrNull()?.let {
            with(receiver = viewModel.analytics) {
                trackPageError(
                    productFlow = ProductFlow.POCKET,
                    page = ErrorPage.GENERIC_ERROR
                )
            }
            it.shimmerErrorEvent()
        } ?: run {
            with(viewModel.analytics) {
                trackPageError(
                    productFlow = ProductFlow.POCKET,
                    page = ErrorPage.APP_ERROR
                )
            }
            OrderPadContract.OrderPadViewEvent.ShowNonRecoverableErrorScreen(
                errorArguments = null
            )
        }

        viewModel.fireEvent(event = event)
    }
}

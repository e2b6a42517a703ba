/*
 * Handles uncaught coroutine failures for the domestic order pad view model. It logs the
 * exception, records a page error in analytics and fires an error event to the view. When the
 * error handler is ready, this is a generic error with the handler's shimmer error event;
 * otherwise it is an app error with a non-recoverable error screen.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.OrderPadErrorHandler

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import timber.log.Timber

/**
 * Registers under CoroutineExceptionHandler.Key so that coroutines whose context includes this
 * element route failures here.
 */
class OrderPadDomesticViewModelExceptionHandler(private val viewModel: OrderPadDomesticViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
   override fun handleException(context: CoroutineContext, exception: Throwable) {
      Timber.tag(OrderPadDomesticViewModel.TAG).e(exception);
      // orderPadErrorHandler is lateinit and may not be set yet
      val errorHandler: OrderPadErrorHandler? = try {
         viewModel.orderPadErrorHandler
      } catch (e: UninitializedPropertyAccessException) {
         null
      }
      val screenError: OrderPadContract.OrderPadViewEvent = if (errorHandler != null) {
         viewModel.analytics.trackPageError(ProductFlow.DOMESTIC, ErrorPage.GENERIC_ERROR);
         errorHandler.shimmerErrorEvent()
      } else {
         viewModel.analytics.trackPageError(ProductFlow.DOMESTIC, ErrorPage.APP_ERROR);
         OrderPadContract.OrderPadViewEvent.ShowNonRecoverableErrorScreen(null)
      }

      viewModel.fireEvent(screenError);
   }
}

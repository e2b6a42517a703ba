/*
 * Loads the payment daily limits when the view model is created and exposes them as screen state.
 * The state starts as Loading, with a shimmer item titled from the content provider. Construction
 * then starts collecting the use case's flow. Each emitted response is mapped together with the
 * provider's content into a view item and published as Content, replacing the previous state. Any
 * exception from that collection is logged and turns the state into Failure.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.PaymentDailyLimitsUseCase
import com.fenletra.paymentpreferences.paymentdailylimits.ui.contract.PaymentDailyLimitsContract
import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.PaymentDailyLimitsViewItemMapper
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.PaymentDailyLimitsContentProvider
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsShimmerViewItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_RETRIEVE_PAYMENT_LIMITS = "RetrievePaymentLimits"

internal class PaymentDailyLimitsViewModel @Inject constructor(
    private val useCase: PaymentDailyLimitsUseCase,
    private val viewItemMapper: PaymentDailyLimitsViewItemMapper,
    private val contentProvider: PaymentDailyLimitsContentProvider
) : BaseStateViewModel<PaymentDailyLimitsContract.UiState, PaymentDailyLimitsContract.UiEvent>(
    PaymentDailyLimitsContract.UiState.Loading(
        PaymentDailyLimitsShimmerViewItem(
            title = contentProvider.getPaymentDailyLimitsContent().title
        )
    )
){

    /**
     * Applies only to the coroutine launched with it, so it catches failures thrown while the
     * limits flow is being collected or mapped.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG_RETRIEVE_PAYMENT_LIMITS).e(throwable, "Failed to retrieve payment limits")
        updateViewState { PaymentDailyLimitsContract.UiState.Failure("") }
    }

    /**
     * This must stay below the handler's declaration, because property initializers and init
     * blocks run in source order.
     */
    init {
        retrievePaymentLimits()
    }

    override fun onUiEvent(uiEvent: PaymentDailyLimitsContract.UiEvent) {
        // No UI events are handled on this screen
    }

    private fun retrievePaymentLimits() {
        viewModelScope.launch(genericExceptionHandler) {
            // Content is set once per emission, and collection lasts until the flow completes or
            // the view model's scope is cancelled.
            useCase.retrievePaymentLimits().collect {
                val viewItem = viewItemMapper.mapToPaymentDailyLimitsViewItem(
                    content = contentProvider.getPaymentDailyLimitsContent(),
                    response = it
                )
                updateViewState {
                    PaymentDailyLimitsContract.UiState.Content(viewItem)
                }
            }
        }
    }
}

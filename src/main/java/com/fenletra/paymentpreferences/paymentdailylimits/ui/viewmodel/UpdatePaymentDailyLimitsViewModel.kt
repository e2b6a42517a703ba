/*
 * Drives the screen for viewing and changing one type of daily payment limit, where the type comes
 * from the navigation route. The screen starts as a loading shimmer, and init starts collecting
 * the limits flow for that type. The first emission turns Loading into Content, and every later
 * emission while in Content becomes a success dialog event. A user update first shows a progress
 * event, then sends a request carrying the current session id. Uncaught exceptions in either
 * coroutine are logged and switch the state to Failure.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdateDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdatePaymentLimitsRequest
import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.PaymentDailyLimitsUseCase
import com.fenletra.paymentpreferences.paymentdailylimits.ui.contract.UpdateDailyLimitsContract
import com.fenletra.paymentpreferences.paymentdailylimits.ui.extension.toDomainType
import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.PaymentDailyLimitsViewItemMapper
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.PaymentDailyLimitsContentProvider
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph.PaymentDailyLimitsNavigation
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.OneTimeEvent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsViewItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Timber tag for the error log written by the shared exception handler.
 */
private const val TAG_UPDATE_PAYMENT_LIMITS = "UpdatePaymentDailyLimits"

class UpdatePaymentDailyLimitsViewModel @Inject constructor(
    private val viewItemMapper: PaymentDailyLimitsViewItemMapper,
    private val contentProvider: PaymentDailyLimitsContentProvider,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    private val useCase: PaymentDailyLimitsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<UpdateDailyLimitsContract.UiState, UpdateDailyLimitsContract.UiEvent>(
    // Shimmer titled for the requested limit type until the limits are loaded
    UpdateDailyLimitsContract.UiState.Loading(
        UpdatePaymentDailyLimitsShimmerViewItem(
            contentProvider.getUpdatePaymentDailyLimitsContent(
                savedStateHandle.toRoute<PaymentDailyLimitsNavigation.UpdatePaymentLimits>().typeItem.toDomainType()
            ).title
        )
    )
) {
    /**
     * Shared by both launched coroutines, so a failed collection and a failed update end the same
     * way. An exception ends the coroutine that threw it, so a failed collection receives no
     * further emissions.
     */
    private val genericExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG_UPDATE_PAYMENT_LIMITS).e(
                exception,
                "Failed to update payment limits"
            )
            // Replaces whatever state was showing, including Content with an open dialog.
            updateViewState { UpdateDailyLimitsContract.UiState.Failure(errorMessage = "") }
        }

    /**
     * Assigned in init rather than inline, and always before collection starts, because the
     * collector reads it.
     */
    private val content: UpdateDailyLimitsContent
    /**
     * Initializers run in source order, so this must stay above the init block that reads it.
     */
    private val limitsType: PaymentDailyLimitsType =
        savedStateHandle.toRoute<PaymentDailyLimitsNavigation.UpdatePaymentLimits>().typeItem.toDomainType()

    /**
     * The order matters: content is resolved first and only then is the limits flow collected.
     */
    init {
        content = contentProvider.getUpdatePaymentDailyLimitsContent(
            limitsType = limitsType
        )
        retrievePaymentLimitByType()
    }

    override fun onUiEvent(uiEvent: UpdateDailyLimitsContract.UiEvent) {
        when (uiEvent) {
            is UpdateDailyLimitsContract.UiEvent.UpdatePaymentDailyLimits -> {
                updatePaymentLimit(selectedLimit = uiEvent.selectedLimit)
            }

            // Clears the pending one-time event so the dialog is not shown again. The cast assumes
            // Content, and this runs outside any coroutine handler.
            UpdateDailyLimitsContract.UiEvent.ResetDialog -> {
                updateViewState {
                    (viewState.value as UpdateDailyLimitsContract.UiState.Content)
                        .copy(oneTimeEvent = OneTimeEvent.Reset)
                }
            }
        }
    }

    /**
     * Collection lives in viewModelScope, so it lasts until the ViewModel is cleared or an
     * exception stops it.
     */
    private fun retrievePaymentLimitByType() {
        viewModelScope.launch(genericExceptionHandler) {
            useCase.retrievePaymentLimitByPaymentType(limitsType = limitsType)
                .collect { paymentDailyLimits ->
                    val updateViewItem: UpdatePaymentDailyLimitsViewItem =
                        viewItemMapper.mapToUpdatePaymentDailyLimitsViewItem(
                            content = content,
                            response = paymentDailyLimits
                        )

                    updateViewState {
                        // The current state picks the next one. Loading becomes Content with no
                        // dialog. Content is treated as a finished update and gets a success
                        // event. Failure stays Failure.
                        when (viewState.value) {
                            is UpdateDailyLimitsContract.UiState.Loading ->
                                UpdateDailyLimitsContract.UiState.Content(viewItem = updateViewItem)

                            is UpdateDailyLimitsContract.UiState.Content ->
                                updateContent(
                                    paymentDailyLimits = paymentDailyLimits,
                                    updateViewItem = updateViewItem
                                )

                            is UpdateDailyLimitsContract.UiState.Failure ->
                                UpdateDailyLimitsContract.UiState.Failure(errorMessage = "")
                        }
                    }
                }
        }
    }

    /**
     * Keeps the other fields of the existing Content through copy, and swaps in the fresh view
     * item with a success event.
     */
    private fun updateContent(
        paymentDailyLimits: PaymentDailyLimits,
        updateViewItem: UpdatePaymentDailyLimitsViewItem
    ): UpdateDailyLimitsContract.UiState.Content {
        // Built from the newly emitted currentLimit, so the message reflects the value the flow
        // reports rather than the value the user selected.
        val successMessage = contentProvider.getUpdatePaymentDailyLimitSuccessMessage(
            limitsType, paymentDailyLimits.currentLimit
        )
        return (viewState.value as UpdateDailyLimitsContract.UiState.Content).copy(
            viewItem = updateViewItem,
            oneTimeEvent = OneTimeEvent.ShowUpdateSuccess(
                message = successMessage,
                buttonText = content.updateSuccessButtonText
            )
        )
    }

    /**
     * selectedLimit is passed as a String and is not validated here.
     */
    private fun updatePaymentLimit(selectedLimit: String) {
        viewModelScope.launch(genericExceptionHandler) {
            // Shows progress before the request so the dialog is up while it runs. The cast
            // happens inside the coroutine, so outside Content it goes to the handler and ends in
            // Failure.
            updateViewState { _ ->
                (viewState.value as UpdateDailyLimitsContract.UiState.Content).copy(
                    oneTimeEvent = OneTimeEvent.ShowUpdateProgress(
                        message = content.updateProgressMessage
                    )
                )
            }
            // Read when the request is made, not cached at construction.
            val meltaTecSessionId = meltaTecSessionManager.sessionId
            val updatePaymentLimitsRequest =
                UpdatePaymentLimitsRequest(
                    type = limitsType,
                    sessionId = meltaTecSessionId,
                    selectedPaymentLimit = selectedLimit
                )
            // The return value is not used. The success dialog comes from the next flow emission
            // reaching the Content branch in retrievePaymentLimitByType.
            useCase.updatePaymentLimits(request = updatePaymentLimitsRequest)
        }
    }
}

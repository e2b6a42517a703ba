/*
 * Drives the pay-minimum screen state. At creation it logs a page load, builds the view item from
 * navigation arguments in the SavedStateHandle, and requests screen content; the local bundled
 * content is used if that request throws. UI events move the screen forward: Next opens a
 * confirmation dialog, Confirm hides it, shows the loader and submits the new amount, and Cancel
 * just closes it. A submit ends by setting navigateToResult, with success carrying the response
 * message and every failure path carrying an empty message.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.data.model.AccountInfo
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentResult
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest
import com.fenletra.betterbusinessloan.data.model.RepaymentSchedule
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.PayMinimumContract
import com.fenletra.betterbusinessloan.ui.contract.getPayMinimumDefaultState
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * State starts from getPayMinimumDefaultState(), and every change goes through updateViewState as
 * an immutable copy.
 */
internal class PayMinimumScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: BetterBusinessLoanAnalytics,
    private val model: ChangeRepaymentModel
) : BaseStateViewModel<PayMinimumContract.UiState, PayMinimumContract.PayMinimumUiEvent>(getPayMinimumDefaultState()) {

    // Falls back to the locally bundled content when the remote fetch fails.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Goes through handleContentSuccess, so the loader is cleared the same way as after a
        // remote success.
        handleContentSuccess(content = model.getPayMinimumLocalContent())
    }

    /**
     * Catches anything thrown while submitting and turns it into the same failed result as
     * ChangeRepaymentResult.Failure, so the screen still navigates instead of keeping the loader
     * up.
     */
    private val submitFlowException = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        updateViewState {
            it.copy(
                showLoader = false,
                navigateToResult = ResultScreen(
                    isSuccess = false,
                    message = ""
                )
            )
        }
    }

    /**
     * Missing arguments become empty strings, so the view item is always built even without
     * navigation data.
     */
    private val minimumRepaymentAmount = savedStateHandle.get<String>("minimumRepaymentAmount") ?: ""
    private val minimumRepaymentAmountDisplayValue =
        savedStateHandle.get<String>("minimumRepaymentAmountDisplayValue") ?: ""
    /**
     * Kept nullable; when absent, a confirmed submit launches a coroutine that never calls the
     * model.
     */
    private val accountInfo: AccountInfo? = savedStateHandle.get<AccountInfo>("accountInfo")

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not log the page load or fetch content again.
     */
    init {
        trackOnPageLoad()
        initialData(savedStateHandle)
        fetchContent()
    }

    private fun fetchContent() {
        viewModelScope.launch(exceptionHandler) {
            // Awaited at once, so this runs in sequence; a thrown error reaches the launch's
            // exceptionHandler rather than the caller.
            val result = async { model.getPayMinimumScreenContent() }
            handleContentSuccess(result.await())
        }
    }

    /**
     * Shared by the remote and local-fallback paths, replacing payMinimumContent and hiding the
     * loader.
     */
    private fun handleContentSuccess(content: PayMinimumScreenContent) {
        updateViewState {
            it.copy(
                showLoader = false,
                payMinimumContent = content
            )
        }
    }

    /**
     * Both branches hide the loader; only Success passes a message to the result screen.
     */
    private fun handleSubmitResponse(changeRepaymentResult: ChangeRepaymentResult) {
        when (changeRepaymentResult) {
            is ChangeRepaymentResult.Success -> {
                updateViewState {
                    it.copy(
                        showLoader = false,
                        navigateToResult = ResultScreen(
                            isSuccess = true,
                            message = changeRepaymentResult.repaymentResponse.message
                        )
                    )
                }
            }
            is ChangeRepaymentResult.Failure -> {
                updateViewState {
                    it.copy(
                        showLoader = false,
                        navigateToResult = ResultScreen(
                            isSuccess = false,
                            message = ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Frequency and product name are read only here, while the two amounts are also held in
     * fields.
     */
    private fun initialData(savedStateHandle: SavedStateHandle) {
        val repaymentFrequency = savedStateHandle.get<String>("repaymentFrequency") ?: ""
        val productName = savedStateHandle.get<String>("productName") ?: ""

        updateViewState {
            it.copy(
                viewItem = ChangeRepaymentViewItem(
                    minimumRepaymentAmount = minimumRepaymentAmount,
                    minimumRepaymentAmountDisplayValue = minimumRepaymentAmountDisplayValue,
                    repaymentFrequency = repaymentFrequency,
                    productName = productName
                )
            )
        }
    }

    /**
     * A null amount leaves the state as ConfirmDialog set it and sends nothing.
     */
    private fun submitNewRepayment(newRepaymentAmount: String?) {
        if (newRepaymentAmount != null) {
            viewModelScope.launch(submitFlowException) {
                // The request carries the account info plus a schedule built from the amount
                // string, and the account hash number is passed separately to the model.
                accountInfo?.let { info ->
                    val repaymentAmountSubmitRequest = RepaymentAmountSubmitRequest(
                        accountInfo = info,
                        repaymentSchedule = RepaymentSchedule(newRepaymentAmount)
                    )
                    val result = async {
                        model.updateNewRepaymentAmount(
                            info.accountHashNumber,
                            repaymentAmountSubmitRequest
                        )
                    }
                    handleSubmitResponse(result.await())
                }
            }
        }
    }

    /**
     * Only OnClickNext and OnClickWhatMinimumRepaymentInfoTile send analytics interactions; the
     * dialog events change state only.
     */
    override fun onUiEvent(uiEvent: PayMinimumContract.PayMinimumUiEvent) {
        when (uiEvent) {
            is PayMinimumContract.PayMinimumUiEvent.OnClickNext -> {
                analytics.trackInteraction(
                    page = "pay-minimum",
                    interaction = "next"
                )
                updateViewState {
                    viewState.value.copy(
                        showConfirmationDialog = true,
                        showLoader = false
                    )
                }
            }
            is PayMinimumContract.PayMinimumUiEvent.OnClickWhatMinimumRepaymentInfoTile -> {
                analytics.trackInteraction(
                    page = "pay-minimum",
                    interaction = "whats-a-minimum-repayment"
                )
            }
            is PayMinimumContract.PayMinimumUiEvent.ConfirmDialog -> {
                // The dialog closes and the loader shows before the submit starts, and a later
                // result or exception clears the loader.
                updateViewState {
                    it.copy(
                        showConfirmationDialog = false,
                        showLoader = true
                    )
                }
                submitNewRepayment(uiEvent.newRepaymentAmount)
            }
            is PayMinimumContract.PayMinimumUiEvent.CancelDialog -> {
                updateViewState {
                    viewState.value.copy(
                        showConfirmationDialog = false,
                        showLoader = false
                    )
                }
            }
        }
    }

    /**
     * Uses the same "pay-minimum" page name as the interaction events.
     */
    private fun trackOnPageLoad() {
        analytics.trackPageLoad("pay-minimum")
    }
}

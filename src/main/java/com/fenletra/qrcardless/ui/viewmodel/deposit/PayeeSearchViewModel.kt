/*
 * Builds the payee search screen state. On creation it loads the name check copy and the payee
 * confirmation at the same time, then turns the confirmation's scenario key into matching copy, or
 * into one of two error states. When Continue is pressed it works out whether this is a first-time
 * payment and publishes a navigation payload. The UI must clear that payload with ResetNavigate.
 * The scenario content shown by the name check path is kept in scenarioContentData and reused when
 * the payload is built.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.NameCheckResultContent
import com.fenletra.qrcardless.business.data.QrPayeeConfirmation
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.contract.deposit.ContentNavigateToDetailScreen
import com.fenletra.qrcardless.ui.contract.deposit.PayeeSearchUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.PayeeSearchUiState
import com.fenletra.qrcardless.ui.view.deposit.NewPayeeSearchFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class PayeeSearchViewModel @Inject constructor(
    payeeSearchNavArgs: NewPayeeSearchFragmentArgs,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel
) : BaseStateViewModel<PayeeSearchUiState, PayeeSearchUiEvent>(
    initialState = PayeeSearchUiState()
) {
    /**
     * Set by every show method and read only by navigateToDetailScreen, so navigation carries the
     * scenario last shown. It is null before the name check finishes and after a generic error.
     */
    private var scenarioContentData: ScenarioContent? = null
    private val accountInfo: Account = payeeSearchNavArgs.accountInfo

    override fun onUiEvent(uiEvent: PayeeSearchUiEvent) {
        when (uiEvent) {
            is PayeeSearchUiEvent.OnContinueClick -> onContinueClick()
            PayeeSearchUiEvent.ResetNavigate -> resetNavigate()
        }
    }

    /**
     * Catches a failure in either async load, or in the awaits, and falls back to the generic
     * local copy error.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            showContentErrorLocalCopy()
        }

    /**
     * A failed first-time check is not shown to the user: it is logged and the payee is treated as
     * first-time.
     */
    private val firstTimePaymentExceptionHandler =
        CoroutineExceptionHandler { _, throwable: Throwable ->
            Timber.e(throwable.message)
            navigateToDetailScreen(true)
        }

    /**
     * Property initializers and init run in declaration order, so both handlers above are already
     * set here; moving this block above them would launch with an uninitialized handler.
     */
    init {
        confirmPayeeDetails()
    }

    private fun checkFirstTimePayment() {
        viewModelScope.launch(firstTimePaymentExceptionHandler) {
            updateViewState {
                it.copy(showProgressBar = true)
            }
            // Joins the bsb and account number with a plus, e.g. bsb 123 and account 456 give
            // "123+456".
            val bsbNumber = accountInfo.bsb + "+" + accountInfo.accountNumber
            val isFirstTimeTransferResult = qrCodeTransactionsModel.getFirstTimePaymentCheck(bsbNumber)
            val isFirstTimeTransfer = isFirstTimeTransferResult.isFirstTimePayment
            // A null flag falls back to first-time, the same as the failure handler.
            if (isFirstTimeTransfer != null) {
                navigateToDetailScreen(isFirstTimeTransfer)
            } else {
                navigateToDetailScreen(true)
            }
        }
    }

    private fun confirmPayeeDetails() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Load the name check copy and the payee confirmation in parallel
            val nameCheckContentJson = async { qrCodeTransactionsModel.getNameCheckContent() }
            val payeeConfirmationResult = async { qrCodeTransactionsModel.payeeConfirmation(accountInfo) }
            // Both results are awaited before any state change, so the screen updates once,
            // whichever load ends first.
            val nameCheckContent = nameCheckContentJson.await()
            val payeeConfirmation = payeeConfirmationResult.await()
            val nameCheckContentFinalText = nameCheckContent.nameCheckResultContent
            // Without the result copy there is nothing to build either content state from, so the
            // generic local copy is used.
            if (nameCheckContentFinalText != null) {
                handleNameCheckResult(payeeConfirmation, nameCheckContentFinalText)
            } else {
                showContentErrorLocalCopy()
            }
        }
    }

    private fun getScenarioContentFromScenarioKey(
        nameCheckContent: NameCheckResultContent,
        scenarioKey: String
    ): ScenarioContent? {
        // Returns null for an unknown scenario key; the caller then shows the default error copy.
        return nameCheckContent.scenarios[scenarioKey]
    }

    private fun handleNameCheckResult(
        payeeConfirmation: QrPayeeConfirmation,
        nameCheckContentJson: NameCheckResultContent
    ) {
        // Only Success carries a scenario key to look up; Failure goes straight to the default
        // error from the loaded copy.
        when (payeeConfirmation) {
            is QrPayeeConfirmation.Success -> {
                updateViewStateFromScenarioContent(
                    nameCheckContentJson,
                    payeeConfirmation.scenario
                )
            }
            QrPayeeConfirmation.Failure -> {
                showNameCheckAemCopyError(nameCheckContentJson)
            }
        }
    }

    /**
     * Also hides the progress bar started by checkFirstTimePayment. The account is copied with the
     * resolved flag, so accountInfo itself keeps its original value.
     */
    private fun navigateToDetailScreen(isFirstTimeTransfer: Boolean) {
        updateViewState {
            it.copy(
                showProgressBar = false,
                contentNavigateToDetailScreen = ContentNavigateToDetailScreen(
                    account = accountInfo.copy(isFirstTimePayment = isFirstTimeTransfer),
                    scenarioContent = scenarioContentData
                )
            )
        }
    }

    private fun onContinueClick() {
        // A payee already marked first-time from the nav args needs no network check.
        if (accountInfo.isFirstTimePayment) {
            navigateToDetailScreen(true)
        } else {
            checkFirstTimePayment()
        }
    }
    /**
     * The UI sends this after it handles the navigation, so the same payload does not navigate
     * again.
     */
    private fun resetNavigate() {
        updateViewState {
            it.copy(
                contentNavigateToDetailScreen = null
            )
        }
    }

    /**
     * Clears the scenario so a later navigation carries none; pageTitle is left as it was.
     */
    private fun showContentErrorLocalCopy() {
        scenarioContentData = null
        updateViewState {
            it.copy(
                showProgressBar = false,
                nameCheckResult = PayeeSearchUiState.NameCheckResult.GenericLocalCopyError(accountInfo)
            )
        }
    }

    private fun showNameCheckAemCopyError(
        nameCheckContentJson: NameCheckResultContent,
    ) {
        // The default error copy stands in as the scenario, so the detail screen still gets copy
        // to show.
        scenarioContentData = nameCheckContentJson.defaultError
        updateViewState {
            it.copy(
                showProgressBar = false,
                pageTitle = nameCheckContentJson.pageTitleLabel,
                nameCheckResult = PayeeSearchUiState.NameCheckResult.ContentCopyError(
                    accountInfo,
                    nameCheckContentJson
                ),
            )
        }
    }

    private fun showNameCheckDetails(
        nameCheckContentJson: NameCheckResultContent,
        scenarioContentJson: ScenarioContent
    ) {
        scenarioContentData = scenarioContentJson
        updateViewState {
            it.copy(
                showProgressBar = false,
                pageTitle = nameCheckContentJson.pageTitleLabel,
                nameCheckResult = PayeeSearchUiState.NameCheckResult.ContentLoaded(
                    accountInfo,
                    nameCheckContentJson,
                    scenarioContentJson
                ),
            )
        }
    }

    private fun updateViewStateFromScenarioContent(
        nameCheckContentJson: NameCheckResultContent,
        scenarioKey: String
    ) {
        // Chooses between the loaded content and the default error, depending on whether the key
        // is in the scenarios map.
        val scenarioContentJson = getScenarioContentFromScenarioKey(nameCheckContentJson, scenarioKey)
        if (scenarioContentJson != null) {
            showNameCheckDetails(nameCheckContentJson, scenarioContentJson)
        } else {
            showNameCheckAemCopyError(nameCheckContentJson)
        }
    }
}

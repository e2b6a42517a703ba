/*
 * Runs a payee name-check screen. A load intention fires a loading event, then a feature flag
 * picks one of two flows: the confirmation-of-payee flow, which reads content and a confirmation
 * result from COPModel, or the older flow, which reads content from NppModel and then calls
 * confirmPayee. Results become screen states through updateViewState, while one-off actions such
 * as the loading spinner and navigation go out through fireEvent. Each flow runs in viewModelScope
 * with its own exception handler, which falls back to an error or backup-content state. Button
 * intentions record analytics, and proceed and cancel also emit navigation events.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.business.payments.cop.COPBackupContentProvider
import com.fenletra.netbank.business.payments.cop.COPModel
import com.fenletra.netbank.business.payments.model.COPDescriptionContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent
import com.fenletra.netbank.business.payments.model.NameCheckResultContent
import com.fenletra.netbank.business.payments.model.ScenarioContent
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.business.payments.npp.NppModel.PayeeConfirmation
import com.fenletra.netbank.business.payments.npp.NppModel.PayeeConfirmation.Failure
import com.fenletra.netbank.business.payments.npp.NppModel.PayeeConfirmation.Success
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationRequest
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics
import com.fenletra.netbank.ui.payments.flag.ConfirmationOfPayeeFlag
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckEvent
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckIntention
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckState
import com.fenletra.netbank.ui.payments.namecheck.view.NameCheckFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class NameCheckViewModel @Inject constructor(
    private val nppModel: NppModel,
    private val copModel: COPModel,
    internal val args: NameCheckFragmentArgs,
    private val analytics: PaymentsAnalytics,
    private val copFlag: ConfirmationOfPayeeFlag,
    private val copBackupContentProvider: COPBackupContentProvider
) : BaseViewModel<NameCheckState, NameCheckEvent, NameCheckIntention>(NameCheckState.Empty) {

    /**
     * Handler for the older flow: if the coroutine throws, loading is dismissed and the error
     * state is built from the payee details alone, since remote content may never have loaded.
     */
    private val nameCheckApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        fireEvent(NameCheckEvent.DismissLoading)
        updateViewState { NameCheckState.NameCheckGenericErrorLocalCopy(args.nameCheckParam.newPayeeDetails) }
        Timber.w(exception)
    }

    /**
     * Handler for the COP flow; showCOPGenericError already dismisses loading and fills the screen
     * with backup copy.
     */
    private val copApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        showCOPGenericError()
        Timber.w(exception)
    }

    override fun onIntention(intention: NameCheckIntention) {
        when (intention) {
            is NameCheckIntention.LoadNameCheckDetails -> {
                // Payee details always come from the navigation args, not from the intention.
                loadNameCheckDetails(args.nameCheckParam.newPayeeDetails)
            }

            is NameCheckIntention.Cancel -> cancelPayment()

            is NameCheckIntention.ProceedWithPayee -> {
                proceedWithPayee(
                    args.nameCheckParam.newPayeeDetails,
                    intention.nameCheckIcon,
                    intention.nameCheckMessage
                )
            }

            is NameCheckIntention.GoBack -> {
                trackBack()
            }

            is NameCheckIntention.ScamWarning -> {
                trackLearnMoreAboutScams()
            }
        }
    }

    /**
     * ShowLoading fires before the branch, so every path in both flows has to end by dismissing
     * it, either normally or through that flow's exception handler.
     */
    private fun loadNameCheckDetails(newPayeeDetails: NewPayeeDetails) {
        fireEvent(NameCheckEvent.ShowLoading)
        if (copFlag.variation()) {
            viewModelScope.launch(copApiExceptionHandler) {
                loadCOPDetails(newPayeeDetails)
            }
        } else {
            viewModelScope.launch(nameCheckApiExceptionHandler) {
                loadLegacyNameCheckDetails(newPayeeDetails)
                // Reached only if the load returns normally; if it throws, this line is skipped
                // and nameCheckApiExceptionHandler dismisses loading instead.
                fireEvent(NameCheckEvent.DismissLoading)
            }
        }
    }

    private suspend fun loadCOPDetails(newPayeeDetails: NewPayeeDetails) {
        val copStaticCopy = copModel.getNameCheckContent()
        // getOrNull turns a failed confirmation into null, which leads to showCOPGenericError
        // rather than an exception. A throw from getNameCheckContent still reaches
        // copApiExceptionHandler.
        val copDynamicCopy = copModel.getNameCheckConfirmation(
            bsb = newPayeeDetails.bsb,
            accountNumber = newPayeeDetails.accountNumber,
            accountName = newPayeeDetails.accountName
        ).getOrNull()
        fireEvent(NameCheckEvent.DismissLoading)
        // A failed confirmation shows no error message; the screen still gets COPDetailsLoaded,
        // filled with backup copy.
        copDynamicCopy?.let {
            handleCOPResult(copStaticCopy, it, newPayeeDetails)
        } ?: showCOPGenericError()
    }

    private suspend fun loadLegacyNameCheckDetails(
        newPayeeDetails: NewPayeeDetails
    ) {
        val legacyPaymentContent = nppModel.getNameCheckContent()
        val nameCheckResultContent = legacyPaymentContent?.nameCheckResultContent
        // Missing content, or content without result copy, shows the local-copy error, tracks the
        // page with no scenario, and never calls confirmPayee.
        if (nameCheckResultContent == null) {
            updateViewState { NameCheckState.NameCheckGenericErrorLocalCopy(newPayeeDetails) }
            trackPage()
        } else {
            // The arguments are positional (name, BSB, account number), so they must stay in the
            // order of PayeeConfirmationRequest's parameters.
            val payeeConfirmationRequest = PayeeConfirmationRequest(
                newPayeeDetails.accountName,
                newPayeeDetails.bsb,
                newPayeeDetails.accountNumber
            )
            val confirmPayeeResponse = nppModel.confirmPayee(payeeConfirmationRequest)
            handleNameCheckResult(confirmPayeeResponse, nameCheckResultContent, newPayeeDetails)
        }
    }

    private fun handleCOPResult(
        copStaticCopy: COPDescriptionContent,
        copDynamicCopy: NameCheckConfirmationContent,
        newPayeeDetails: NewPayeeDetails
    ) {
        updateViewState {
            NameCheckState.COPDetailsLoaded(
                newPayeeDetails,
                copStaticCopy,
                copDynamicCopy
            )
        }
    }

    /**
     * Uses the same state type as a successful load, so the view renders the normal layout, with
     * copy from the backup provider and the payee from the args.
     */
    internal fun showCOPGenericError() {
        fireEvent(NameCheckEvent.DismissLoading)
        updateViewState {
            NameCheckState.COPDetailsLoaded(
                args.nameCheckParam.newPayeeDetails,
                copBackupContentProvider.getCOPStaticCopy(),
                copBackupContentProvider.getCOPDynamicCopy()
            )
        }
    }

    private fun handleNameCheckResult(
        nameCheckResult: PayeeConfirmation,
        nameCheckResultContent: NameCheckResultContent,
        newPayeeDetails: NewPayeeDetails
    ) {
        // Success carries a scenario key. Failure is matched by equality, so it is a single
        // object.
        when (nameCheckResult) {
            is Success -> {
                updateViewStateFromScenarioContent(
                    nameCheckResultContent,
                    nameCheckResult.scenario,
                    newPayeeDetails
                )
                // The raw scenario key is tracked even when it has no matching content and the
                // screen falls back to the generic error.
                trackPage(nameCheckResult.scenario)
            }

            Failure -> {
                updateViewState {
                    NameCheckState.NameCheckGenericError(
                        newPayeeDetails,
                        nameCheckResultContent
                    )
                }
                trackPage()
            }
        }
    }

    private fun updateViewStateFromScenarioContent(
        nameCheckResultContent: NameCheckResultContent,
        scenario: String?,
        newPayeeDetails: NewPayeeDetails
    ) {
        // A null or unknown key gives null here. For example, a scenario key missing from the
        // scenarios map leads to NameCheckGenericError, built with the fetched result content.
        val scenarioContent: ScenarioContent? =
            getScenarioContentFromScenarioKey(nameCheckResultContent, scenario)
        if (scenarioContent != null) {
            updateViewState {
                NameCheckState.NameCheckDetailsLoaded(
                    newPayeeDetails,
                    nameCheckResultContent,
                    scenarioContent
                )
            }
        } else {
            updateViewState {
                NameCheckState.NameCheckGenericError(
                    newPayeeDetails,
                    nameCheckResultContent
                )
            }
        }
    }

    /**
     * A plain map lookup; a null key is allowed and yields whatever the map holds for null, which
     * is normally nothing.
     */
    private fun getScenarioContentFromScenarioKey(
        nameCheckResultContent: NameCheckResultContent,
        scenario: String?
    ) = nameCheckResultContent.scenarios[scenario]

    /**
     * Icon and message come from the intention, so they reflect what the screen displayed. The
     * account hash and first-time flag are passed through unchanged from the args.
     */
    private fun proceedWithPayee(
        newPayeeDetails: NewPayeeDetails,
        nameCheckIcon: ScenarioIconType?,
        nameCheckMessage: String?
    ) {
        trackProceed()
        fireEvent(
            NameCheckEvent.NavigateToPaymentDetails(
                newPayeeDetails = newPayeeDetails,
                nameCheckIcon = nameCheckIcon,
                nameCheckMessage = nameCheckMessage,
                selectedAccountIdHash = args.nameCheckParam.selectedAccountIdHash,
                firstTimePaymentFlag = args.nameCheckParam.firstTimePaymentFlag
            )
        )
    }

    /**
     * Tracks the cancel, then emits GoBack. By contrast, the GoBack intention only records
     * analytics and emits no event.
     */
    private fun cancelPayment() {
        trackCancel()
        fireEvent(NameCheckEvent.GoBack)
    }

    /**
     * Defaults to null, so error paths record the page without a scenario.
     */
    private fun trackPage(scenario: String? = null) {
        analytics.trackNameCheckPage(scenario)
    }

    private fun trackCancel() {
        analytics.trackNameCheckCancelClicked()
    }

    private fun trackProceed() {
        analytics.trackNameCheckProceedClicked()
    }

    private fun trackBack() {
        analytics.trackNameCheckBackClicked()
    }

    private fun trackLearnMoreAboutScams() {
        analytics.trackNameCheckScamWarningClicked()
    }
}

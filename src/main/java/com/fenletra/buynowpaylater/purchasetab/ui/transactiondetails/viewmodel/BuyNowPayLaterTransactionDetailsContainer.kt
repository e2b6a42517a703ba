/*
 * Drives the transaction-details tile for a purchase made on a pay-later account, holding all
 * screen state in one PurchaseDetailsUiState flow that the UI observes. onDataReady checks the
 * feature flag and the account before anything else, then loads the repayment schedule and watches
 * the account's collections status. UI events come back through onEvent, which opens or closes
 * sheets and dialogs, starts instalment payments, or sets a pendingNavigation for the UI to act on
 * and later clear. The transaction id, account summary and scope stored here are shared by the
 * later handlers, so they rely on init and onDataReady having run first.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel

import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.business.paynow.pay.model.PayNowDomainResult
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsModel
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentSchedule
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.analytics.PurchaseDetailsAnalytics
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract.DisplayState
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract.PendingNavigation
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract.PurchaseDetailsUiState
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.util.ProgressTrackerMapper
import com.fenletra.buynowpaylater.ui.api.navigation.InstalmentItem
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.deck.DeckContainer
import com.fenletra.transactions.details.ui.api.model.OpenTransactionDetailsModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Transaction Details Container for the Buy Now Pay Later product
 *
 * On setup, data is pulled and emitted via UiState. The UiState is reacted to by the Ui Layer.
 */
public class BuyNowPayLaterTransactionDetailsContainer @Inject constructor(
    private val purchaseDetailsModel: PurchaseDetailsModel,
    private val payNowModel: PayNowModel,
    private val buyNowPayLaterPurchaseTabUpliftFlag: BuyNowPayLaterPurchaseTabUpliftFlag,
    private val accountsModel: AccountsModel,
    private val progressTrackerMapper: ProgressTrackerMapper,
    private val analytics: PurchaseDetailsAnalytics
) : DeckContainer<OpenTransactionDetailsModel, PurchaseDetailsUiState>() {

    /**
     * Set from the incoming transaction identifier (an empty string when that is null) and reused
     * by refreshTile; reading it before onDataReady sets it throws, as with any lateinit.
     */
    public lateinit var transactionId: String

    /**
     * Assigned only when the matching pay-later account is found; every payment, navigation and
     * analytics call reads it, so none of them may run before that lookup succeeds.
     */
    public lateinit var accountSummary: AccountSummary

    /**
     * Scope from init, used for work started by UI events (payments, refresh) rather than by
     * onDataReady.
     */
    public lateinit var containerScope: CoroutineScope

    /**
     * Last value seen on the collections flow; payInstalment reads it to decide between paying and
     * showing the collections dialog.
     */
    public var isInCollections: Boolean = false

    /**
     * Each change goes through update with copy, so fields not named in a handler keep their
     * previous values.
     */
    private val _uiStateFlow = MutableStateFlow(PurchaseDetailsUiState())

    override val uiStateFlow: StateFlow<PurchaseDetailsUiState> = _uiStateFlow

    override fun init(scope: CoroutineScope) {
        containerScope = scope
    }

    /**
     * Work stops silently, leaving the default state, if either check fails; the flag is checked
     * first, so the account list is fetched only when the feature is on.
     */
    override fun onDataReady(scope: CoroutineScope, data: OpenTransactionDetailsModel) {
        scope.launch {
            when {
                isPurchaseDetailsEnabled().not() -> return@launch
                isFromBuyPayLaterAccount(data).not() -> return@launch
            }

            // Stored before loading so that a later refresh can repeat the same request.
            transactionId = data.transactionIdentifier ?: ""
            retrievePurchaseDetails(
                data.transactionIdentifier,
                data.accountHash
            )
            // Starts only after the details request has finished; collect keeps this coroutine
            // suspended for as long as the flow keeps emitting.
            checkCollectionsStatus(accountSummary.accountNumber, scope)
        }
    }

    private suspend fun checkCollectionsStatus(accountNumber: String, scope: CoroutineScope) {
        // A null or false emission both count as not in collections; only an explicit true sets
        // the flag.
        payNowModel.isAccountInCollectionsFlow(accountNumber, scope).collect { inCollections ->
            isInCollections = inCollections == true
        }
    }

    /**
     * The type parameter's name hides the imported event type, so each branch names the event
     * classes in full.
     */
    override fun <RepaymentSummaryUiEvent : Any> onEvent(event: RepaymentSummaryUiEvent) {
        when (event) {
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.PayButtonPressed ->
                showActionSheet(event)
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.HideBottomSheet ->
                hideActionSheet()
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.HideCollectionsDialog ->
                showCollectionsDialog(false)
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.PayInstalment ->
                payInstalment(instalmentId = event.instalmentId)
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.NavigateToRepaymentSelector ->
                showRepaymentSelector(event)
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.ClearPendingNavigation ->
                clearPendingNavigation()
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.BottomSheetExpanded ->
                trackBottomSheetExpanded(event.analyticsTag)
            is com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent.RefreshTile ->
                refreshTile()
        }
    }

    /**
     * Called by the UI once it has handled a navigation, so the same navigation is not acted on
     * twice.
     */
    private fun clearPendingNavigation() {
        _uiStateFlow.update { state ->
            state.copy(
                showActionBottomSheet = false,
                pendingNavigation = null
            )
        }
    }

    /**
     * Closes the sheet and the progress dialog opened by payInstalment, then asks the UI to show
     * the pay-now error for this account.
     */
    private fun handleInstalmentError() {
        _uiStateFlow.update { state ->
            state.copy(
                showActionBottomSheet = false,
                showProgressDialog = false,
                pendingNavigation =
                PendingNavigation.PayNowError(
                    "PayNow",
                    accountSummary.salesProductCode,
                    true,
                    accountSummary.accountNumber
                )
            )
        }
    }

    /**
     * Converts each instalment in the payment result into an InstalmentItem for the result screen,
     * keeping id, status and status message; the header, icon and description are passed on
     * unchanged.
     */
    private fun handleInstalmentSuccess(successResult: PayNowDomainResult.Success) {
        _uiStateFlow.update { state ->
            state.copy(
                showActionBottomSheet = false,
                showProgressDialog = false,
                pendingNavigation =
                PendingNavigation.PayInstalment(
                    PayNowResultArgs(
                        accountNumber = accountSummary.accountNumber,
                        overallStatus = successResult.data.overallStatus,
                        instalments = successResult
                            .data
                            .installments
                            .map { instalment ->
                                InstalmentItem(
                                    id = instalment.instalmentId,
                                    paymentStatus = instalment.paymentStatus,
                                    message = instalment.paymentStatusMessage
                                )
                            },
                        icon = successResult.data.icon,
                        header = successResult.data.header,
                        description = successResult.data.description,
                        salesProductCode = accountSummary.salesProductCode
                    )
                )
            )
        }
    }

    /**
     * A successful result loads the tile, a NOT_FOUND failure hides it, and any other failure
     * shows the error state; for example, a failure with SERVER-type status falls through to
     * showErrorState.
     */
    private fun handleResult(result: Result<RepaymentSchedule, ReasonStatus>) {
        when {
            result.isSuccessful -> handleSuccessfulResult(result)
            result.reason.status == ReasonStatus.Status.NOT_FOUND -> hideTile()
            else -> showErrorState()
        }
    }

    /**
     * A successful result with no schedule still marks the tile Loaded, with null content and an
     * empty step list.
     */
    private fun handleSuccessfulResult(result: Result<RepaymentSchedule, ReasonStatus>) {
        val schedule = result.data
        val purchaseSteps = schedule?.purchaseSteps ?: emptyList()

        trackPageLoadSuccess()

        // The timeline callback sends pay presses back through onEvent, so buttons in the mapped
        // steps open the same action sheet as any other PayButtonPressed event.
        _uiStateFlow.update { state ->
            state.copy(
                displayState = DisplayState.Loaded,
                repaymentScheduleContent = schedule?.repaymentScheduleContent,
                timeline = progressTrackerMapper.mapToProgressTrackerSteps(
                    purchaseSteps,
                    purchaseDetailsModel.getExpandedStep(purchaseSteps)
                ) { parent, instalmentId, buttonText ->
                    onEvent(
                        RepaymentSummaryUiEvent.PayButtonPressed(
                            parent,
                            instalmentId,
                            buttonText
                        )
                    )
                }
            )
        }
    }

    /**
     * By default only closes the sheet; payInstalment passes true so the progress dialog shows
     * while the payment runs.
     */
    private fun hideActionSheet(showProgressDialog: Boolean = false) {
        _uiStateFlow.update { state ->
            state.copy(
                showActionBottomSheet = false,
                showProgressDialog = showProgressDialog
            )
        }
    }

    private fun hideTile() {
        _uiStateFlow.update { state ->
            state.copy(displayState = DisplayState.Hidden)
        }
    }

    /**
     * Returns false when the transaction has no account hash or the account list is null, or when
     * no account matches both the id and the pay-later type.
     */
    private suspend fun isFromBuyPayLaterAccount(data: OpenTransactionDetailsModel): Boolean {
        val buyNowPayLaterAccount = data.accountHash?.let { accountIdentifier ->
            accountsModel
                .getAllAccountSummaryList()
                ?.firstOrNull { it.id == accountIdentifier && it.accountTypes.contains(AccountType.BUY_NOW_PAY_LATER) }
        }

        // Side effect: caches the matched account for all later handlers.
        if (buyNowPayLaterAccount != null) accountSummary = buyNowPayLaterAccount

        return buyNowPayLaterAccount != null
    }

    private fun isPurchaseDetailsEnabled(): Boolean = buyNowPayLaterPurchaseTabUpliftFlag.variation()

    /**
     * Accounts in collections get the collections dialog instead of a payment attempt.
     */
    private fun payInstalment(instalmentId: String) {
        if (isInCollections) {
            showCollectionsDialog(true)
        } else {
            // The sheet is replaced by the progress dialog before the request starts; both result
            // handlers close it again.
            hideActionSheet(true)
            containerScope.launch {
                when (
                    val result = payNowModel.payInstalments(
                        accountNumber = accountSummary.accountNumber,
                        installmentIds = listOf(instalmentId)
                    )
                ) {
                    is PayNowDomainResult.Success -> handleInstalmentSuccess(result)
                    is PayNowDomainResult.Failure -> handleInstalmentError()
                }
            }
        }
    }

    /**
     * Shows Loading at once, then fetches again with the stored transaction id and the account id,
     * which equals the hash matched in onDataReady.
     */
    private fun refreshTile() {
        _uiStateFlow.update { state ->
            state.copy(displayState = DisplayState.Loading)
        }
        containerScope.launch {
            retrievePurchaseDetails(
                transactionId,
                accountSummary.id
            )
        }
    }

    /**
     * Both identifiers are required; if either is null, the tile goes straight to the error state
     * and no request is made.
     */
    private suspend fun retrievePurchaseDetails(
        transactionId: String?,
        accountNumberHash: String?
    ) {
        if (transactionId != null && accountNumberHash != null) {
            // The tile stays Loading until handleResult replaces that state, so the display state
            // follows the latest request.
            showLoading()

            val result = purchaseDetailsModel.getPurchaseDetails(
                accountNumberHash = accountNumberHash,
                transactionId = transactionId
            )

            handleResult(result)
        } else {
            showErrorState()
        }
    }

    /**
     * Records the pay interaction, then keeps the pressed instalment's amount and id so the sheet
     * can act on them.
     */
    private fun showActionSheet(event: RepaymentSummaryUiEvent.PayButtonPressed) {
        analytics.trackPayInteraction(accountSummary.salesProductCode)
        _uiStateFlow.update { state ->
            state.copy(
                showActionBottomSheet = true,
                amountLabel = event.amount,
                instalmentId = event.instalmentId
            )
        }
    }

    /**
     * Defaults to hiding the dialog; in both cases the action sheet is closed so the two never
     * show together.
     */
    private fun showCollectionsDialog(status: Boolean = false) {
        _uiStateFlow.update { state ->
            state.copy(
                showCollectionsDialog = status,
                showActionBottomSheet = false
            )
        }
    }

    /**
     * Every path into the error state also records a page-error analytics event.
     */
    private fun showErrorState() {
        trackPageLoadFailure()
        _uiStateFlow.update { state ->
            state.copy(displayState = DisplayState.Error)
        }
    }

    private fun showLoading() {
        _uiStateFlow.update { state ->
            state.copy(displayState = DisplayState.Loading)
        }
    }

    /**
     * Passes the single pressed instalment and the account hash to the repayment selector, leaving
     * the actual navigation to the UI.
     */
    private fun showRepaymentSelector(event: RepaymentSummaryUiEvent.NavigateToRepaymentSelector) {
        _uiStateFlow.update { state ->
            state.copy(
                showActionBottomSheet = false,
                pendingNavigation = PendingNavigation.NavigateToRepaymentSelector(
                    instalmentIds = listOf(event.instalmentId),
                    accountNumberHash = accountSummary.id
                ),
            )
        }
    }

    /**
     * Like the other analytics helpers, this tags the event with the account's sales product code,
     * so it needs accountSummary to be set.
     */
    private fun trackBottomSheetExpanded(analyticsTag: String) =
        analytics.trackPageLoadExplainer(analyticsTag, accountSummary.salesProductCode)

    private fun trackPageLoadFailure() =
        analytics.trackPageError(accountSummary.salesProductCode)

    /**
     * Called only from handleSuccessfulResult, so it fires once for each successful load or
     * refresh.
     */
    private fun trackPageLoadSuccess() =
        analytics.trackPageLoad(accountSummary.salesProductCode)
}

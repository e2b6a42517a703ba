/*
 * Runs the close-account reasons screen. On creation it checks that the user is signed in and that
 * the account hash is in saved state, then loads the reason content through the model and the
 * mapper and publishes a Success state. UI events are handled only while the state is Success.
 * Each handler either copies that Success with one field changed, sends analytics, or starts the
 * close request. The close request replaces the screen state with a request-success, Error or
 * NotAuthenticated state.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountReasonsDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountResult
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract.CloseAccountReasonsEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract.CloseAccountReasonsViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class CloseAccountReasonsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authTools: UiAuthTools,
    private val closeAccountModel: CloseAccountModel,
    private val closeAccountContentMapper: CloseAccountContentMapper,
    private val analytics: CloseAccountAnalytics,
) : BaseStateViewModel<CloseAccountReasonsViewState, CloseAccountReasonsEvent>(
    initialState = CloseAccountReasonsViewState.Loading,
) {
    /**
     * Nullable. When it is null, initialise goes straight to the Error state and never calls the
     * model.
     */
    private val accountNumberHash =
        savedStateHandle.get<String>("accountNumberHash")

    /**
     * Read from the "salesProductId" key and may be null. It is passed to every analytics call and
     * to the Error and request-success states.
     */
    private val salesProductCode = savedStateHandle.get<String>("salesProductId")

    /**
     * CoroutineExceptionHandler Context element that is invoked when uncaught exception occurs in
     * coroutine execution.
     */
    @Suppress("EmptyFunctionBlock")
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        handleFailure()
    }

    /**
     * Property initializers and init blocks run in declaration order. This block must stay below
     * the fields above, or initialise and loadCloseAccountContent would read them before they are
     * set.
     */
    init {
        initialise()
    }

    /**
     * This only moves the state to NotAuthenticated. If the user is still signed in, the current
     * state is left as it is and nothing is reloaded.
     */
    private fun checkAuthentication() {
        if (!authTools.userIsAuthenticated()) {
            updateViewState {
                CloseAccountReasonsViewState.NotAuthenticated
            }
        }
    }

    @SuppressWarnings("LongMethod")
    @Suppress("LongMethod")
    override fun onUiEvent(uiEvent: CloseAccountReasonsEvent) {
        (viewState.value as? CloseAccountReasonsViewState.Success)?.let {
            // Every event is dropped unless the state is Success, so RefreshPage and analytics
            // events sent during Loading, Error or NotAuthenticated have no effect.
            when (uiEvent) {
                is CloseAccountReasonsEvent.CloseAccount -> {
                    // The interaction is tracked only when a reason is set. The close request
                    // below still runs when the reason is null.
                    it.reason?.let { reason ->
                        trackCloseAccount(reason, salesProductCode)
                    }
                    // The progress dialog is set on the current Success state before the request
                    // starts. The request's result then replaces that whole state.
                    showProgressDialog(it)
                    // This uses the hash stored in the Success state, which
                    // loadCloseAccountContent copied from saved state.
                    handleCloseAccountRequest(it.accountNumberHash, it.reason)
                }

                is CloseAccountReasonsEvent.UpdateReason -> {
                    handleUpdateReason(uiEvent, it)
                }

                is CloseAccountReasonsEvent.ShowNoReasonSelectedDialog -> {
                    handleNoReasonSelected(it)
                }

                is CloseAccountReasonsEvent.Dismiss -> {
                    handleDismiss(it)
                }

                is CloseAccountReasonsEvent.MaybeLater -> {
                    // Fire analytics
                    trackMaybeLaterInteraction(salesProductCode)
                }

                is CloseAccountReasonsEvent.AnalyticsPageEvent -> {
                    analytics.trackPageLoad(
                        analyticsPage = uiEvent.analytics,
                        salesProductId = salesProductCode)
                }
                is CloseAccountReasonsEvent.AnalyticsInteractionEvent -> {
                    analytics.trackInteraction(
                        analyticsInteraction = uiEvent.analytics,
                        salesProductId = salesProductCode)
                }
                is CloseAccountReasonsEvent.RefreshPage -> {
                    checkAuthentication()
                }
            }
        }
    }

    /**
     * Authentication is checked again at submit time because the session may have ended since the
     * screen loaded. A null reason is sent to the model as an empty string.
     */
    private fun handleCloseAccountRequest(
        accountNumberHash: String,
        reason: String?,
    ) {
        if (authTools.userIsAuthenticated()) {
            // This launch has no coroutineExceptionHandler, so only the two result types below
            // update the state.
            viewModelScope.launch {
                when (
                    val result = closeAccountModel.closeAccount(
                        accountNumberHash = accountNumberHash,
                        reason = reason ?: "",
                    )
                ) {
                    is CloseAccountResult.Success -> {
                        // The account list refresh is requested before the success content is
                        // published.
                        closeAccountModel.refreshAccountList()
                        updateViewState {
                            CloseAccountReasonsViewState.CloseAccountRequestSuccess(
                                closeAccountContentMapper.mapCloseAccountDomainResultToResultContent(
                                    closeAccountResult = result,
                                ),
                                salesProductCode = salesProductCode)
                        }
                    }

                    is CloseAccountResult.Error -> {
                        // Replacing Success with Error also removes the progress dialog set before
                        // the request.
                        updateViewState {
                            CloseAccountReasonsViewState.Error(
                                salesProductCode = salesProductCode,
                            )
                        }
                    }
                }
            }
        } else {
            updateViewState {
                CloseAccountReasonsViewState.NotAuthenticated
            }
        }
    }

    /**
     * This only hides the feedback-required dialog. The selected reason and the other fields are
     * kept.
     */
    private fun handleDismiss(
        viewState: CloseAccountReasonsViewState.Success,
    ) {
        updateViewState {
            viewState.copy(
                showFeedbackRequiredDialog = false,
            )
        }
    }

    /**
     * Shared failure path for three cases: a missing account hash, a reasons result that is not
     * Success, and any exception caught by coroutineExceptionHandler during the content load.
     */
    private fun handleFailure() {
        updateViewState {
            CloseAccountReasonsViewState.Error(salesProductCode = salesProductCode)
        }
    }

    /**
     * Sends a page-load event with fixed page and section names, then shows the feedback-required
     * dialog. handleDismiss later resets the flag to false.
     */
    private fun handleNoReasonSelected(
        viewState: CloseAccountReasonsViewState.Success,
    ) {
        // Fire analytics
        analytics.trackPageLoad(
            "close-reasons-alert",
            "cards-accounts",
            salesProductCode)

        updateViewState {
            viewState.copy(
                showFeedbackRequiredDialog = true,
            )
        }
    }

    /**
     * Stores the latest reason and records it in radioButtonTileState under the event's
     * identifier. The map is copied so the previous state's map is not changed. For example, {a→x}
     * plus UpdateReason(b, y) gives {a→x, b→y} with reason y. A repeated identifier overwrites its
     * earlier entry.
     */
    private fun handleUpdateReason(
        uiEvent: CloseAccountReasonsEvent.UpdateReason,
        viewState: CloseAccountReasonsViewState.Success,
    ) {
        updateViewState {
            viewState.copy(
                reason = uiEvent.reason,
                radioButtonTileState =
                viewState.radioButtonTileState.toMutableMap().apply {
                    put(
                        uiEvent.identifier,
                        uiEvent.reason,
                    )
                },
            )
        }
    }

    private fun initialise() {
        if (authTools.userIsAuthenticated()) {
            // The elvis operator only runs handleFailure when the hash is null, because
            // loadCloseAccountContent returns Unit, which is never null.
            accountNumberHash?.let {
                loadCloseAccountContent(it)
            } ?: handleFailure()
        } else {
            updateViewState {
                CloseAccountReasonsViewState.NotAuthenticated
            }
        }
    }

    @SuppressWarnings("StringLiteralDuplication")
    @Suppress("NestedBlockDepth")
    private fun loadCloseAccountContent(accountNumberHash: String) {
        // The exception handler turns any uncaught exception in the load into the Error state
        // instead of leaving the screen on Loading.
        viewModelScope.launch(context = coroutineExceptionHandler) {
            val result = closeAccountModel.getCloseAccountReasons(
                accountNumberHash = accountNumberHash)
            // Any result type other than Success is treated as a failure.
            if (result is CloseAccountReasonsDomainResult.Success) {
                val reasonsPageContent = closeAccountContentMapper.mapReasonsDomainResultToPageContent(
                    closeAccountReasonsDomainResult = result,
                )
                val bottomSheetContent =
                    closeAccountContentMapper.mapReasonsDomainResultToActionSheetContent(
                        closeAccountReasonsDomainResult = result,
                    )
                val dialogContent =
                    closeAccountContentMapper.mapReasonsDomainResultToFeedbackDialogContent(
                        closeAccountReasonsDomainResult = result,
                    )

                // The reason starts as null, so the close interaction is not tracked until an
                // UpdateReason event sets one.
                updateViewState {
                    CloseAccountReasonsViewState.Success(
                        reasonsPageContent = reasonsPageContent,
                        submitActionSheetContent = bottomSheetContent,
                        feedbackRequiredDialogContent = dialogContent,
                        accountNumberHash = accountNumberHash,
                        reason = null,
                    )
                }
            } else {
                handleFailure()
            }
        }
    }

    /**
     * This copies the Success state that onUiEvent read, so any fields it already holds stay
     * unchanged.
     */
    private fun showProgressDialog(viewState: CloseAccountReasonsViewState.Success) {
        updateViewState {
            viewState.copy(
                showProgressDialog = true,
            )
        }
    }

    /**
     * The selected reason is sent as context data under the "buttondetail" key, together with the
     * "confirm-close" interaction name.
     */
    private fun trackCloseAccount(reason: String, salesProductCode: String?) {
        analytics.trackInteraction(
            "close-reasons",
            "cards-accounts",
            "confirm-close",
            salesProductId = salesProductCode,
            contextData = mapOf(
                ContextDataKey("buttondetail") to reason,
            ))
    }

    /**
     * This records the cancel interaction only. The view state is not changed.
     */
    private fun trackMaybeLaterInteraction(salesProductCode: String?) {
        analytics.trackInteraction(
            "close-reasons",
            "cards-accounts",
            "cancel-close",
            salesProductId = salesProductCode)
    }
}

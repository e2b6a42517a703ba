/*
 * Runs the merchant statements screen. On creation it reads the account number from navigation
 * state, finds that account's sales product code and loads its yearly statements. It then
 * publishes a list state, an unavailable state, or an error state if any of those steps throws.
 * Tapping a statement downloads its document and records the progress in the StatementsList state
 * as Loading, Success with a Uri, or Error. Sharing or dismissing rebuilds a plain list from the
 * cached statements. Every analytics call needs the sales product code and is skipped while it is
 * null.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsYearlyStatements
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnDownloadErrorDialogDismiss
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnShareStatementPDFFile
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnStatementClicked
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnStatementsListErrorDialogOkClick
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState.Loading
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState.StatementsList
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState.StatementsListError
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState.StatementsUnavailable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Log tag used for Timber error logs.
 */
private val TAG: String = MerchantsStatementsViewModel::class.java.simpleName

class MerchantsStatementsViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val merchantsModel: MerchantsModel,
    private val analytics: MerchantsAnalytics,
    private val savedStateHandle: SavedStateHandle
) :
    BaseStateViewModel<MerchantsStatementsViewState, MerchantsStatementUIEvents>(Loading) {

    /**
     * Stays empty until init succeeds. Downloads use it, and they can only start from a
     * StatementsList state, which init publishes only after this is set.
     */
    private var accountNumber: String = ""

    /**
     * Null until init finds the account, and also null when the account's code is empty. If init
     * throws before this is set, the error page-load event is not tracked.
     */
    private var salesProductCode: String? = null

    /**
     * Holds the Uri from the latest download until a share event clears it.
     */
    private var statementUri: Uri? = null

    /**
     * Catches any throw from init: a missing or empty argument, a null summary list, no matching
     * account, or a failed statements load. Each of these replaces the state with
     * StatementsListError.
     */
    private val initExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable, "Error while loading merchants statement content")
        updateViewState { StatementsListError }
        trackStatementsListErrorPageLoad()
    }

    /**
     * Changes state only if the screen still shows StatementsList. Otherwise the failure is only
     * tracked and logged.
     */
    private val statementDownloadExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        trackStatementDownloadError()
        Timber.tag(TAG).e(throwable, "Error while downloading merchants statement")
        (viewState.value as? StatementsList)?.let { statementsList ->
            updateViewState {
                statementsList.copy(
                    statementDownloadStatus = StatementsList.DownloadStatus.Error
                )
            }
        }
    }

    /**
     * Cached result of the initial load, reused to rebuild the list after share or dismiss. A list
     * built this way carries no download status from the earlier copy.
     */
    private var statements: List<MerchantsYearlyStatements> = emptyList()

    init {
        // Resolves the account from the navigation arguments, then loads its statements.
        viewModelScope.launch(initExceptionHandler) {
            // takeIf turns an empty string into null, so a missing or empty argument both make
            // requireNotNull throw into the init handler.
            accountNumber = requireNotNull(
                savedStateHandle.get<String>("accountNumber")?.takeIf { it.isNotEmpty() }
            )

            // Matching ignores case, so "ab12" matches "AB12". The !! throws on a null list, and
            // first throws when no account matches. An empty code is stored as null.
            salesProductCode =
                accountsModel.getAllAccountSummaryList()!!
                    .first { it.accountNumber.equals(accountNumber, ignoreCase = true) }.salesProductCode
                    .takeIf { it.isNotEmpty() }

            // Assigned before the state is chosen, so the empty check below sees the loaded list.
            statements = merchantsModel.getMerchantsStatements(accountNumber)
            merchantsStatementsViewState()
        }
    }

    override fun onUiEvent(uiEvent: MerchantsStatementUIEvents) { when (uiEvent) {
        is OnStatementsListErrorDialogOkClick -> {
            // Only tracked. The state stays StatementsListError.
            trackStatementsListErrorDialogOkTap()
        }

        is OnDownloadErrorDialogDismiss -> {
            updateViewState {
                StatementsList(statements)
            }
        }

        is OnStatementClicked -> {
            trackStatementTap()
            downloadAndSaveStatement(uiEvent.statementIdentifier, uiEvent.statementDate)
        }

        is OnShareStatementPDFFile -> {
            // Success is tracked here, when the share event arrives, not when the download
            // finishes.
            statementUri = null
            trackStatementDownloadSuccess()
            updateViewState {
                StatementsList(statements)
            }
        }
    } }

    /**
     * Starts a download that only acts if the current state is StatementsList. Failures go to the
     * download exception handler.
     */
    private fun downloadAndSaveStatement(
        statementIdentifier: String,
        statementDate: String
    ) {
        viewModelScope.launch(statementDownloadExceptionHandler) {
            (viewState.value as? StatementsList)?.let { statementsList ->
                updateViewState {
                    // Both updates copy the snapshot taken at launch, so any state change made
                    // during the download is overwritten.
                    statementsList.copy(
                        statementDownloadStatus = StatementsList.DownloadStatus.Loading
                    )
                }
                statementUri =
                    merchantsModel.getMerchantsStatementDocument(
                        accountNumber, statementIdentifier, statementDate
                    )
                // If the model returns a null Uri, the status stays Loading.
                statementUri?.let { uri ->
                    updateViewState {
                        statementsList.copy(
                            statementDownloadStatus = StatementsList.DownloadStatus.Success(uri)
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty list shows StatementsUnavailable instead of an empty StatementsList, and each
     * branch tracks its own page-load event.
     */
    private fun merchantsStatementsViewState() =
        if (statements.isEmpty()) {
            updateViewState { StatementsUnavailable }
            trackStatementsUnavailablePageLoad()
        } else {
            updateViewState {
                StatementsList(statements)
            }
            trackStatementsListPageLoad()
        }

    private fun trackStatementDownloadError() =
        salesProductCode?.let {
            analytics.onStatementDownloadError(it)
        }

    private fun trackStatementDownloadSuccess() =
        salesProductCode?.let {
            analytics.onStatementDownloadSuccess(it)
        }

    private fun trackStatementTap() =
        salesProductCode?.let {
            analytics.onStatementTap(it)
        }

    private fun trackStatementsListErrorDialogOkTap() =
        salesProductCode?.let {
            analytics.onStatementsListErrorOkTap(it)
        }

    private fun trackStatementsListErrorPageLoad() =
        salesProductCode?.let {
            analytics.onStatementsListErrorPageLoad(it)
        }

    private fun trackStatementsListPageLoad() =
        salesProductCode?.let {
            analytics.onStatementsListPageLoad(it)
        }

    private fun trackStatementsUnavailablePageLoad() =
        salesProductCode?.let {
            analytics.onStatementsUnavailablePageLoad(it)
        }
}

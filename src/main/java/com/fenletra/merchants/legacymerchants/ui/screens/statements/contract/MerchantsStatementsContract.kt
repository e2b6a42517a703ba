/*
 * Defines the closed sets of events and view states for the statements screen, sealed so that
 * `when` branches over them can be exhaustive. A ready list is one `StatementsList` state, with a
 * nested download status tracked beside it rather than as a separate screen state.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.contract

import android.net.Uri
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsYearlyStatements

object MerchantsStatementsContract {

    /**
     * The available set of events emitted from the view layer.
     */
    sealed interface MerchantsStatementUIEvents : BaseUiEvent {

        data class OnStatementClicked(
            val statementIdentifier: String,
            val statementDate: String
        ) : MerchantsStatementUIEvents

        data object OnShareStatementPDFFile : MerchantsStatementUIEvents

        data object OnDownloadErrorDialogDismiss : MerchantsStatementUIEvents

        data object OnStatementsListErrorDialogOkClick : MerchantsStatementUIEvents
    }

    /**
     * The interface for all possible states of the MerchantsStatements screen.
     * This should be implemented by all possible screen states.
     */
    sealed interface MerchantsStatementsViewState : ViewState {

        data object Loading : MerchantsStatementsViewState

        data object StatementsUnavailable : MerchantsStatementsViewState

        data object StatementsListError : MerchantsStatementsViewState

        /**
         * Both fields have defaults, so `StatementsList()` means an empty list with status `Idle`,
         * and `copy()` can change the status while keeping the list.
         */
        data class StatementsList(
            val statementsList: List<MerchantsYearlyStatements> = emptyList(),
            val statementDownloadStatus: DownloadStatus = DownloadStatus.Idle
        ) : MerchantsStatementsViewState {

            sealed interface DownloadStatus {

                data object Idle : DownloadStatus

                data object Loading : DownloadStatus

                data object Error : DownloadStatus

                /**
                 * `Success` is the only download status that carries data: a `Uri`.
                 */
                data class Success(val uri: Uri) : DownloadStatus
            }
        }
    }
}

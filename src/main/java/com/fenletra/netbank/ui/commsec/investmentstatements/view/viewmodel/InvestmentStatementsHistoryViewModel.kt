/*
 * Drives the investment statements history screen: on creation it loads content, then the
 * account's statement document list, and publishes a success state or an error state. UI events
 * open a PDF, load one document's PDF into a preview held inside the success state, or record
 * empty-state analytics. Every launched coroutine shares one exception handler that logs the
 * failure, records an error event and replaces the whole view state with the current error state.
 * That error state starts with fixed text and is swapped for mapped content once content loads.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel

import android.content.ActivityNotFoundException
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentDocumentPreviewStateData
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsDocumentProvider
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateDataMapper
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract.InvestmentStatementsHistoryUiEvent as UiEvent
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract.InvestmentStatementsHistoryViewState as ViewState
import com.fenletra.repository.investmentstatements.InvestmentStatementsContentRepository
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository
import com.fenletra.repository.investmentstatements.StatementsContentKey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestmentStatementsHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val investmentRepository: InvestmentStatementsRepository,
    private val responseMapper: InvestmentStatementsStateDataMapper,
    private val documentProvider: InvestmentStatementsDocumentProvider,
    private val contentRepository: InvestmentStatementsContentRepository,
    private val analytics: EverydayInvestingAnalytics,
) : BaseStateViewModel<ViewState, UiEvent>(initialState = ViewState.InitialState) {

    /**
     * checkNotNull throws IllegalStateException during construction if the saved state has no
     * "accountNumber", so the screen must be opened with one.
     */
    private val accountNumber: String = checkNotNull(savedStateHandle["accountNumber"])

    /**
     * A missing flag defaults to false, so the account is treated as open.
     */
    private val isClosedAccount: Boolean = savedStateHandle.get<Boolean>("isClosedAccount") ?: false

    /**
     * Fallback text for failures before content is mapped, including a failure of the content call
     * itself; reassigned once mapping succeeds.
     */
    private var errorState: ViewState.ErrorState = ViewState.ErrorState(
        title = INITIAL_ERROR_TITLE,
        header = INITIAL_ERROR_HEADER,
        body = INITIAL_ERROR_BODY
    )

    /**
     * Reads the errorState field when a failure happens, not when the handler is built, so later
     * failures show the mapped text.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable: Throwable ->
        updateErrorViewState(throwable, errorState)
    }

    init {
        // Load the content first so that any later error can show its personalised message,
        // then fetch the statement documents.
        viewModelScope.launch(exceptionHandler) {
            val content = contentRepository.getContent(StatementsContentKey.EVERYDAY_STATEMENTS)
            errorState = responseMapper.mapStatementsErrorData(content)
            val responseData = investmentRepository.fetchStatementsDocumentList(
                accountNumber = accountNumber,
                isClosedAccount = isClosedAccount
            )
            // Page-load analytics fire only after both the content and document list calls
            // succeed.
            analytics.trackInvestmentStatementsPageLoad()
            updateViewState {
                ViewState.SuccessState(
                    accountId = accountNumber,
                    emptyData = responseMapper.mapStatementsEmptyDataContent(content),
                    data = responseMapper.mapStatementsDocumentListResponse(responseData)
                )
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) = when (uiEvent) {
        is UiEvent.OpenDocument -> {
            try {
                // The preview is cleared before opening, so it leaves the success state whether or
                // not a viewer is found.
                updateDocumentPreviewState(previewData = null)
                documentProvider.openPdf(
                    context = uiEvent.context,
                    documentUri = uiEvent.documentUri,
                    intentMessage = uiEvent.intentMessage
                )
            } catch (exception: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught here; the copy keeps the current text
                // but sets pdfViewerError so the screen can show the viewer-specific error.
                updateErrorViewState(exception, errorState.copy(pdfViewerError = true))
            }
        }
        is UiEvent.GetDocumentUiEvent -> {
            viewModelScope.launch(exceptionHandler) {
                // Tracked before loading, so the view action is recorded even if loading the PDF
                // then fails.
                analytics.trackInvestmentStatementsViewAction(
                    uiEvent.document.documentTypeDetail,
                    uiEvent.document.creationDate
                )
                val pdfUri = documentProvider.loadStatementPdfData(
                    accountNumber,
                    uiEvent.document,
                    isClosedAccount
                )
                // The preview pairs the document id with its URI so the screen can tell which
                // document it belongs to.
                updateDocumentPreviewState(
                    InvestmentDocumentPreviewStateData(uiEvent.document.id, pdfUri)
                )
            }
        }
        UiEvent.EmptyDataUiEvent -> analytics.trackInvestmentStatementsPageEmptyState()
    }

    /**
     * Only a SuccessState gains the preview; in the initial or error state the update leaves the
     * state unchanged and the preview is dropped.
     */
    private fun updateDocumentPreviewState(previewData: InvestmentDocumentPreviewStateData?) {
        updateViewState { state ->
            when (state) {
                is ViewState.SuccessState -> {
                    state.copy(documentPreview = previewData)
                }
                else -> state
            }
        }
    }

    /**
     * The parameter shadows the field so each caller picks which error variant to show.
     */
    private fun updateErrorViewState(
        throwable: Throwable,
        errorState: ViewState.ErrorState
    ) {
        Timber.tag(TAG).e(throwable)
        analytics.trackInvestmentStatementsPageError()
        updateViewState { errorState }
    }

    companion object {
        private val TAG = InvestmentStatementsHistoryViewModel::class.java.simpleName
        private const val INITIAL_ERROR_TITLE = "Statements"
        private const val INITIAL_ERROR_HEADER = "There’s a problem on our end"
        private const val INITIAL_ERROR_BODY = "Try again later"
    }
}

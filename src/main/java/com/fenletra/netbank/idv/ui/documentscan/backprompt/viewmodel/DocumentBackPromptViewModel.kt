/*
 * Drives the document back-prompt screen. On creation it reads the document type from saved state,
 * fetches the screen content through the use case, records a page-load event and stores the type.
 * UI events then set the operation state to navigation or idle, rerun the load, or send analytics.
 * Any failure during the load goes to the exception handler, which resets the view state to its
 * default and records a generic error page.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.ui.analytics.DocumentBackPromptAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentTypeDetail
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract.DocumentBackPromptUiEvent
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract.DocumentBackPromptViewState
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.initialLoad
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.withOperationState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentBackPromptViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: DocumentBackPromptAnalytics,
    private val errorsAnalytics: ErrorsAnalytics
) : BaseStateViewModel<DocumentBackPromptViewState, DocumentBackPromptUiEvent>(DocumentBackPromptViewState()) {

    /**
     * Null until a load has fully succeeded, because it is written only as the last step of
     * initialLoad's coroutine.
     */
    private var documentType: DocumentType? = null

    /**
     * Catches any throwable from initialLoad's coroutine, including the failed checkNotNull calls.
     * The view state is replaced with a fresh default rather than modified.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorsAnalytics.trackGenericErrorPage()
        updateViewState { DocumentBackPromptViewState() }
        Timber.tag("DocumentBackPromptViewModel").e(throwable)
    }

    init {
        initialLoad()
    }

    override fun onUiEvent(uiEvent: DocumentBackPromptUiEvent) {
        when (uiEvent) {
            is DocumentBackPromptUiEvent.NextClick -> {
                // Throws IllegalStateException if pressed before a load has succeeded. This runs
                // outside the launched coroutine, so exceptionHandler does not handle it.
                val documentType = checkNotNull(this.documentType)
                updateViewState {
                    it.withOperationState(
                        state = OperationState.NavigateToDocBackPageScan(
                            documentType
                        )
                    )
                }
                // Runs after the navigation state is set, using the same document type that the
                // navigation carries.
                analytics.trackStartScanClick(
                    uiEvent.interactionKey,
                    getDocumentTypeDetail(documentType)
                )
            }

            DocumentBackPromptUiEvent.TryAgain -> {
                errorsAnalytics.trackGenericErrorTryAgainClick()
                // Reruns the whole load, including reading DOCUMENT_TYPE from saved state again.
                initialLoad()
            }

            DocumentBackPromptUiEvent.ResetToIdleState -> {
                // Only the operation state changes here. The stored documentType stays as loaded,
                // so a later NextClick still works.
                updateViewState { it.withOperationState(state = OperationState.Idle) }
            }

            DocumentBackPromptUiEvent.TrackGetHelpClick -> errorsAnalytics.trackGenericErrorGetHelpClick()
        }
    }

    private fun initialLoad() {
        // Launched with exceptionHandler so that a missing argument or a failed content fetch is
        // handled there.
        viewModelScope.launch(context = exceptionHandler) {
            // Fails if the saved argument is absent, or if DocumentType.from returns null for it.
            val documentType =
                checkNotNull(DocumentType.from(checkNotNull(savedStateHandle.get<String>("DOCUMENT_TYPE"))))
            val screenContentInfo = idvAemUseCase.contentForDocumentBackPrompt(documentType)
            updateViewState { it.initialLoad(pageModel = screenContentInfo) }
            analytics.trackDocumentBackPromptPageLoad(getDocumentTypeDetail(documentType))
            // Stored last, so documentType stays null, or keeps its earlier value on a retry, if
            // any step above throws.
            this@DocumentBackPromptViewModel.documentType = documentType
        }
    }
}

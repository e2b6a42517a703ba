/*
 * Runs the document centre screen: each OnResume fetches the document list for the account number
 * held in saved state, maps its groups into sections and publishes them as ScreenContent. List
 * failures keep the current state and add a DocumentError.Documents. Clicking a document either
 * fetches a PDF into a uri or hands the raw reference straight to the UI, and the result lands in
 * displayFile. Every change goes through updateViewState, and most branches build on a copy of
 * viewState.value.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.managecreditcard.doccentral.business.DocumentsModel
import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails
import com.fenletra.managecreditcard.doccentral.business.model.DocumentsContent
import com.fenletra.managecreditcard.doccentral.business.model.DocumentsResult
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentMapper
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentProvider
import com.fenletra.managecreditcard.doccentral.ui.model.ScreenContent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "DocCentralViewModel"

/**
 * Starts with loadingDocuments set, so the screen shows progress until the first OnResume fetch
 * returns.
 */
class DocCentralViewModel @Inject constructor(
    private val documentsModel: DocumentsModel,
    private val documentsContentProvider: DocCentralContentProvider,
    private val docCentralContentMapper: DocCentralContentMapper,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<DocCentralUiState, DocCentralUiEvent>(DocCentralUiState(loadingDocuments = true)) {

    /**
     * Read once at construction; a missing key becomes the empty string, which is passed to
     * getDocuments unchanged.
     */
    private val accountNumber = savedStateHandle.get<String>("accountNumber") ?: ""

    override fun onUiEvent(uiEvent: DocCentralUiEvent) {
        when (uiEvent) {
            DocCentralUiEvent.OnResume -> {
                // Fires on every resume, so coming back to the screen refetches the list.
                loadDocuments()
            }
            DocCentralUiEvent.OnClose -> {
                // Nothing to do for when a user closed the screen
            }
            is DocCentralUiEvent.DocumentClicked -> {
                onDocumentClicked(uiEvent.documentDetails)
            }
        }
    }

    private fun handleDocumentsResult(documentsContent: DocumentsContent) {
        val documentsSection =
            docCentralContentMapper.mapToDocumentSection(documentsContent.documentGroups)
        val content = ScreenContent(
            cardName = documentsContent.cardName,
            disclaimer = documentsContent.disclosure,
            sections = documentsSection
        )

        // Builds a fresh state instead of copying, so error, loadingFile and displayFile take
        // constructor defaults rather than earlier values.
        updateViewState {
            DocCentralUiState(
                documentsContent = content
            )
        }
    }

    private fun loadDocuments(): Job {
        return viewModelScope.launch {
            val result = documentsModel.getDocuments(accountNumber)

            // A single Document result does not belong to a list fetch, so it leaves the state as
            // it is.
            when (result) {
                is DocumentsResult.DocumentList -> {
                    handleDocumentsResult(result.documentsContent)
                }

                is DocumentsResult.AccessError -> {
                    // Access failures show achErrorContent, while generic failures show
                    // errorContent; both keep the existing content and stop loading.
                    updateViewState {
                        viewState.value.copy(
                            error = DocumentError.Documents(
                                documentsContentProvider.achErrorContent()
                            ),
                            loadingDocuments = false
                        )
                    }
                    Timber.tag(TAG).w(result.errorMessage)
                }

                is DocumentsResult.Error -> {
                    updateViewState {
                        viewState.value.copy(
                            error = DocumentError.Documents(
                                documentsContentProvider.errorContent()
                            ),
                            loadingDocuments = false
                        )
                    }
                    Timber.tag(TAG).w(result.errorMessage)
                }

                is DocumentsResult.Document -> {
                    // No action
                }
            }
        }
    }

    /**
     * PDFs need a fetch to get a viewable uri; other documents already carry a usable reference.
     */
    private fun onDocumentClicked(documentDetails: DocumentDetails) {
        if (documentDetails.isPDF) {
            // Sets loading and clears the previous file before the fetch, so an older file is not
            // shown while this one loads.
            updateViewState { viewState.value.copy(loadingFile = true, displayFile = null) }

            viewModelScope.launch {
                // Resolves the reference through the provider's authority; the pair's flag is
                // always true here because this branch runs only for PDFs.
                val result = documentsModel.getDocument(
                    documentsContentProvider.authority(),
                    documentDetails.documentReference
                )

                when (result) {
                    is DocumentsResult.Document -> {
                        updateViewState {
                            viewState.value.copy(
                                error = null,
                                loadingFile = false,
                                displayFile = Pair(result.uri.toString(), documentDetails.isPDF)
                            )
                        }
                    }

                    is DocumentsResult.Error -> {
                        // Uses the PDF variant, so the UI can tell a failed file open from a
                        // failed list load.
                        updateViewState {
                            viewState.value.copy(
                                error = DocumentError.PDF(
                                    documentsContentProvider.errorContent()
                                ),
                                loadingFile = false,
                                displayFile = null
                            )
                        }
                        Timber.tag(TAG).w(result.errorMessage)
                    }

                    is DocumentsResult.DocumentList,
                    is DocumentsResult.AccessError -> {
                        // No action
                    }
                }
            }
        } else {
            // No fetch: the documentReference itself is passed on with false, so the UI treats it
            // as a non-PDF target.
            updateViewState {
                viewState.value.copy(
                    error = null,
                    loadingFile = false,
                    displayFile = Pair(documentDetails.documentReference, false)
                )
            }
        }
    }
}

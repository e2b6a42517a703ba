/*
 * Loads the stored document model and the page content for editing it, publishes both as view
 * state, and turns UI events into state changes, storage and analytics calls. Loading runs once
 * from the constructor and again on each TryAgain event. If a load fails, the state is replaced
 * with a fresh error state. ConfirmDetails and CancelClick both set NavigateBack, and
 * ResetToIdleState sets the operation state back to Idle. The document type label is written
 * during page-load tracking and read back by cancel tracking.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.DocumentScanEditAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.ScanEditViewState
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.UiEvent
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DocScanEditViewModel @Inject constructor(
    private val reviewDocScanDetailsUseCase: ReviewDocScanDetailsUseCase,
    private val aemUseCase: IdvAemUseCase,
    private val analytics: DocumentScanEditAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val idvDateFieldUpliftFlag: IdvDateFieldUpliftFlag,
) : BaseStateViewModel<ScanEditViewState, BaseUiEvent>(ScanEditViewState()) {

    /**
     * Written only by trackPageLoad after a successful load, so a cancel before that reports null.
     */
    private var documentType: String? = null

    init {
        initialLoad()
    }

    /**
     * Casts any base event to UiEvent, so an event of another type throws ClassCastException here.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(event as UiEvent)

    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.TryAgain -> {
                errorsAnalytics.trackGenericErrorTryAgainClick()
                initialLoad()
            }

            is UiEvent.ConfirmDetails -> {
                reviewDocScanDetailsUseCase.storeDocumentModel(uiEvent.newDocumentModel)
                updateViewState { it.copy(operationState = OperationState.NavigateBack) }
                // The label comes from the edited model, not from the cached documentType, so a
                // changed document type is reported.
                analytics.trackUpdateDetailsClick(
                    uiEvent.interactionKey,
                    uiEvent.newDocumentModel.toReviewDocumentType().getDocumentInfoDetail()
                )
            }

            is UiEvent.CancelClick -> {
                updateViewState { it.copy(operationState = OperationState.NavigateBack) }
                analytics.trackCancelClick(uiEvent.interactionKey, documentType)
            }

            UiEvent.ResetToIdleState -> updateViewState {
                it.copy(operationState = OperationState.Idle)
            }
            UiEvent.TrackGetHelpClick -> errorsAnalytics.trackGenericErrorGetHelpClick()
        }
    }

    private fun initialLoad() {
        viewModelScope.launch {
            try {
                // checkNotNull throws IllegalStateException when no model is stored, and the catch
                // below turns that into the error state.
                val model = checkNotNull(reviewDocScanDetailsUseCase.currentDocumentModel.value)
                val content = aemUseCase
                    .contentForDocumentEdit(model.toReviewDocumentType())
                updateViewState {
                    it.copy(
                        error = false,
                        documentModel = model,
                        pageContent = content,
                        operationState = OperationState.Idle,
                        idvDateFieldUpliftEnabled = idvDateFieldUpliftFlag.variation(),
                    )
                }
                // Tracking runs only after the state update, so a failed content fetch never logs
                // a page load.
                trackPageLoad(model)
            } catch (t: Throwable) {
                errorsAnalytics.trackGenericErrorPage()
                updateViewState {
                    // Builds a new default state instead of copying the old one, which drops any
                    // previously loaded model and content.
                    ScanEditViewState(error = true)
                }
                Timber.tag("DocScanEditViewModel").e(t)
            }
        }
    }

    private fun trackPageLoad(documentModel: DocumentModel) {
        val documentTypeTxt = documentModel.toReviewDocumentType().getDocumentInfoDetail()
        // Caches the label for later cancel tracking.
        documentType = documentTypeTxt
        analytics.trackDocScanEditPageLoad(documentTypeTxt)
    }
}

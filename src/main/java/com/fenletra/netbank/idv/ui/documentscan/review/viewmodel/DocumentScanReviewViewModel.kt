/*
 * Runs the review screen shown after a document scan. On creation it loads error content, reads
 * the document type from saved state, and rebuilds the review model each time the scanned document
 * stream emits. User events post the scanned details and move to the next verification step, retry
 * after a failure, or open the edit or rescan screens. Navigation is placed in the view state as
 * an operation state, and ResetToIdleState sets it back to Idle. Every coroutine here shares one
 * exception handler that turns any failure into an error state built from the loaded error
 * content.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.DocumentType.BIRTH_CERTIFICATE
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.business.model.isDocScanComplete
import com.fenletra.netbank.idv.business.model.review.ReviewUiModel
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.DocumentScanReviewAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.ScanReviewViewState
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent.ConfirmClick
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent.EditClick
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent.ResetToIdleState
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent.ScanAgainClick
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent.TrackGetHelp
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent.TryAgainClick
import com.fenletra.netbank.idv.ui.documentscan.review.model.LoadingLabel
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToDocScan
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToDocScanEdit
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToEditBirthCertificateDetails
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DocumentScanReviewViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val idvUseCase: IdvUseCase,
    private val reviewDocScanUseCase: ReviewDocScanDetailsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: DocumentScanReviewAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val idvSaveAndRetrieveAwarenessUpliftFlag: IDVSaveAndRetrieveAwarenessUpliftFlag,
) : BaseStateViewModel<ScanReviewViewState, UiEvent>(ScanReviewViewState()) {

    /**
     * Set only inside the initial-load coroutine from saved state; while it is still null,
     * EditClick and ScanAgainClick do nothing and tryAgain fails into the exception handler.
     */
    private var documentType: DocumentType? = null

    /**
     * Null until contentForErrors returns, so a failure before that gives the handler and error
     * analytics a null error content and page.
     */
    private var errorContents: List<ErrorContent>? = null

    /**
     * Clears the loading label, shows the error built from errorContents and sets the operation
     * back to Idle, dropping any pending navigation.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val errorContent = errorContents?.getError()
        errorsAnalytics.trackGenericErrorPage(errorContent?.analyticsPage)
        updateViewState { state ->
            state.copy(
                loadingLabel = null,
                error = DocumentScanReviewContract.Error(errorContent),
                operationState = OperationState.Idle
            )
        }
        Timber.tag("DocumentBackPromptViewModel").e(throwable)
    }

    init {
        initialLoad()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        // postDocumentDetails only launches a coroutine and returns, so the confirm click is
        // tracked before the post finishes.
        if (uiEvent is ConfirmClick) {
            postDocumentDetails()
            analytics.trackConfirmClick(
                interaction = uiEvent.interactionKey,
                documentType = getDocumentDetail()
            )
        } else if (uiEvent is TryAgainClick) {
            errorsAnalytics.trackGenericErrorTryAgainClick(
                pageName = errorContents?.getError()?.analyticsPage,
                interaction = errorContents?.getError()?.primaryCta?.interactionKey
            )

            tryAgain()
        } else if (uiEvent is EditClick) {
            documentType?.let { documentType ->
                val navigation = if (documentType == BIRTH_CERTIFICATE) {
                    NavToEditBirthCertificateDetails
                } else {
                    NavToDocScanEdit(documentType)
                }
                updateViewState { state ->
                    state.copy(
                        operationState =
                        OperationState.NavigateToIdvRoot(
                            navigation
                        )
                    )
                }

                analytics.trackEditDetailsClick(
                    interaction = uiEvent.interactionKey,
                    documentType = getDocumentDetail()
                )
            }
        } else if (uiEvent is ScanAgainClick) {
            // restartScanning = true sends the user back to the scanner for the same document type
            // instead of resuming.
            documentType?.let { documentType ->
                updateViewState { state ->
                    state.copy(
                        operationState =
                        OperationState.NavigateToIdvRoot(
                            NavToDocScan(
                                documentType = documentType,
                                restartScanning = true
                            )
                        )
                    )
                }

                analytics.trackScanAgainClick(
                    interaction = uiEvent.interactionKey,
                    documentType = getDocumentDetail()
                )
            }
        } else if (uiEvent == ResetToIdleState) {
            updateViewState { state ->
                state.copy(
                    operationState = OperationState.Idle
                )
            }
        } else if (uiEvent == TrackGetHelp) {
            errorsAnalytics.trackGenericErrorGetHelpClick(
                pageName = errorContents?.getError()?.analyticsPage,
                interaction = errorContents?.getError()?.link?.interactionKey
            )
        }
    }

    /**
     * Reads the flow's current value rather than waiting for it, so this is null until the use
     * case holds a document model.
     */
    private fun getDocumentDetail(): String? =
        reviewDocScanUseCase
            .currentDocumentModel
            .value
            ?.toReviewDocumentType()
            ?.getDocumentInfoDetail()

    private fun initialLoad() {
        viewModelScope.launch(exceptionHandler) {
            // Loaded first so that, if the document type checks below throw, the exception handler
            // already has error content to show.
            errorContents = idvAemUseCase.contentForErrors()
            // A missing "DOCUMENT_TYPE" key or a value that DocumentType.from does not recognise
            // makes checkNotNull throw, which the exception handler turns into the error screen.
            documentType = checkNotNull(DocumentType.from(checkNotNull(savedStateHandle.get<String>("DOCUMENT_TYPE"))))
            // Runs before the model stream is collected, so the page-load event's document type
            // may be null if no model is available yet.
            trackPageLoad()

            // collect suspends for as long as the flow is active, so this coroutine stays running
            // in viewModelScope; each non-null model fetches review content for its type and
            // replaces reviewUiModel.
            reviewDocScanUseCase.currentDocumentModel.filterNotNull().onEach { documentModel ->
                val content = idvAemUseCase.contentForDocumentReview(documentModel.toReviewDocumentType())
                val reviewUiModel: ReviewUiModel = reviewDocScanUseCase.getReviewUiModel(
                    documentModel = documentModel,
                    documentContent = content
                )

                updateViewState { state ->
                    state.copy(
                        reviewUiModel = reviewUiModel
                    )
                }
            }.collect()
        }
    }

    private fun postDocumentDetails() {
        viewModelScope.launch(exceptionHandler) {
            // With no scanned model, checkNotNull throws and the handler shows the error instead
            // of posting.
            val documentModel = checkNotNull(reviewDocScanUseCase.currentDocumentModel.value)

            updateViewState { state ->
                state.copy(
                    loadingLabel = if (idvSaveAndRetrieveAwarenessUpliftFlag.variation()) {
                        LoadingLabel.SAVING
                    } else {
                        LoadingLabel.DEFAULT
                    }
                )
            }

            // Any failure here skips the cache clear and navigation below and goes to the
            // exception handler.
            val session = idvUseCase.postDocumentDetails(documentModel = documentModel)

            // The scanned image cache is cleared only after a successful post, and never for birth
            // certificates.
            if (documentType != BIRTH_CERTIFICATE) {
                idvUseCase.clearScannedDocumentImageCache()
            }

            updateViewState { state ->
                state.copy(
                    loadingLabel = null,
                    operationState = OperationState.NavigateToIdvRoot(
                        destination = session.nextStep.toIdvNavigationRoot()
                    )
                )
            }
        }
    }

    private fun trackPageLoad() {
        analytics.trackDocScanReviewPageLoad(
            documentType = getDocumentDetail()
        )
    }

    /**
     * Fetches the session again after an error. If the next step is still IdSelection and the scan
     * for this document type is not complete, the error is cleared so the review shows again;
     * otherwise the user is sent to the session's next step. For example, if nextStep is
     * IdSelection and the scan is complete, the user navigates to the IdSelection root.
     */
    private fun tryAgain() {
        viewModelScope.launch(exceptionHandler) {
            updateViewState { state ->
                state.copy(
                    loadingLabel = if (idvSaveAndRetrieveAwarenessUpliftFlag.variation()) {
                        LoadingLabel.SAVING
                    } else {
                        LoadingLabel.DEFAULT
                    }
                )
            }

            // Throws into the exception handler if initial load never set the document type.
            val next = checkNotNull(documentType)

            val idvSession = idvUseCase.getIdvSession()

            if (idvSession.nextStep == IdvStep.IdSelection &&
                !idvSession.isDocScanComplete(next)
            ) {
                // Keeps the operation state unchanged; only the loading label and the error are
                // cleared.
                updateViewState { state ->
                    state.copy(
                        loadingLabel = null,
                        error = null
                    )
                }
            } else {
                updateViewState { state ->
                    state.copy(
                        loadingLabel = null,
                        operationState = OperationState.NavigateToIdvRoot(
                            destination = idvSession.nextStep.toIdvNavigationRoot()
                        )
                    )
                }
            }
        }
    }
}

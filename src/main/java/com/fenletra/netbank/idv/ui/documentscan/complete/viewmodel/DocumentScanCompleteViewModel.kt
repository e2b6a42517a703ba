/*
 * Drives the screen shown after a face scan or document scan. On creation it reads the scan type
 * from saved state and loads error content, page content, analytics, bypass states and playback
 * images into the view state, then tracks a page view. UI events send analytics and then either
 * upload the captured document or request navigation. Navigation is requested by setting
 * OperationState.NavigateToIdvRoot in the view state, and ResetToIdleState sets it back to Idle.
 * An upload result (OCR error, success, abort or session error) decides the next state. The
 * lateinit fields are set only inside the load coroutine, so any event that reads them before that
 * coroutine finishes throws.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.business.model.ScanStatus
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.business.model.isDoubleSided
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.DocumentScanCompleteAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.FaceScanCompleteAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.common.model.ByteArrayWrapper
import com.fenletra.netbank.idv.ui.common.model.toDocumentType
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract.ScanCompleteUiEvent
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract.ScanCompleteViewState
import com.fenletra.netbank.idv.ui.documentscan.complete.model.errorState
import com.fenletra.netbank.idv.ui.documentscan.complete.model.initialLoad
import com.fenletra.netbank.idv.ui.documentscan.complete.model.postingDocument
import com.fenletra.netbank.idv.ui.documentscan.complete.model.withOperationState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract
import com.fenletra.netbank.idv.ui.flag.IDVPassportNFCFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val INVALID_DOCUMENT_TYPE_MESSAGE = "Invalid document type"
private const val TAG = "DocumentScanCompleteViewModel"

/**
 * Starts from a default ScanCompleteViewState and replaces it through updateViewState as loading,
 * posting, errors and navigation requests happen.
 */
internal class DocumentScanCompleteViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val reviewDocScanUseCase: ReviewDocScanDetailsUseCase,
    private val analytics: Analytics,
    private val faceAnalytics: FaceScanCompleteAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val idvPassportNfcFlag: IDVPassportNFCFlag,
    private val idvUseCase: IdvUseCase
) : BaseStateViewModel<ScanCompleteViewState, BaseUiEvent>(ScanCompleteViewState()) {

    /**
     * Set from the "ScanInfoType" saved-state entry on each load. It selects the face or document
     * path in nearly every handler.
     */
    private lateinit var scanInfo: ScanInfoType
    /**
     * Built on each load from the loaded page name, falling back to "id-scan-complete". It is only
     * used on the non-face paths.
     */
    private lateinit var documentAnalytics: DocumentScanCompleteAnalytics
    /**
     * Computed once at construction from the document model held then. It is null if there is no
     * model or if either conversion yields null. A model stored later by a successful upload does
     * not change it.
     */
    private val documentType = (reviewDocScanUseCase.currentDocumentModel.value)
        ?.toReviewDocumentType()?.getDocumentInfoDetail()
    /**
     * Stays null until the load fetches it. While it is null, the safe call leaves the error
     * content in every error state null as well.
     */
    private var errorContents: List<ErrorContent>? = null
    /**
     * Set only by SetIdvEvent and read only when a face scan moves on. If it is still null, the
     * checkNotNull in navigateToNextStep fails and no navigation is set.
     */
    private var nextStep: IdvStep? = null
    /**
     * Driver's licence states that skip manual entry and go straight to review. It is empty when
     * the content call returns null, so every state then goes to manual entry.
     */
    private lateinit var driversLicenceManualEntryByPassStates: List<State>

    /**
     * Catches any failure in the load coroutine, including a missing or unknown scan type. It
     * shows a GenericError built from whatever error content was loaded before the failure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorsAnalytics.trackGenericErrorPage()
        updateViewState {
            it.errorState(
                error = DocumentScanContract.Error.GenericError(
                    errorContents?.getError()
                )
            )
        }
        Timber.tag(TAG).e(throwable)
    }

    /**
     * Starts loading as soon as the view model is created.
     */
    init {
        loadScanCompleteInfo()
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // Narrows the base event to this screen's event type; any other BaseUiEvent throws
        // ClassCastException here.
        onUiEvent(uiEvent as ScanCompleteUiEvent)
    }

    fun onUiEvent(uiEvent: ScanCompleteUiEvent) {
        when (uiEvent) {
            // Reruns the whole load, reassigning every lateinit field and replacing the view
            // state.
            ScanCompleteUiEvent.TryAgain -> {
                loadScanCompleteInfo()
            }
            is ScanCompleteUiEvent.NextClick -> {
                // Analytics are sent before the action, so the click is tracked even if navigation
                // or upload then fails.
                when (scanInfo) {
                    ScanInfoType.FACE_SCAN -> faceAnalytics.trackInteraction(uiEvent.interactionKey)
                    else -> {
                        documentAnalytics.trackButtonClick(
                            uiEvent.interactionKey,
                            documentType
                        )
                    }
                }
                // A face scan moves on directly. A document must first be uploaded for OCR, and
                // its navigation happens in postScannedDocument once a result arrives.
                when (scanInfo) {
                    ScanInfoType.FACE_SCAN -> navigateToNextScreen()
                    else -> onPostDocument(isRetry = false)
                }
            }
            is ScanCompleteUiEvent.ScanAgainClick -> {
                when (scanInfo) {
                    // A face scan has no scan-again action, so this returns from onUiEvent without
                    // tracking or navigating.
                    ScanInfoType.FACE_SCAN -> // no analytics
                        return

                    else -> {
                        documentAnalytics.trackButtonClick(
                            uiEvent.interactionKey,
                            documentType
                        )
                        navigateToDocumentScanScreen(scanInfo)
                    }
                }
            }

            is ScanCompleteUiEvent.SetIdvEvent -> {
                nextStep = uiEvent.idvStep
            }

            is ScanCompleteUiEvent.OcrErrorLinkClick -> {
                // The help-link analytics depend on the error currently shown. Only an OcrFailure
                // records the document type.
                if (viewState.value.error is DocumentScanContract.Error.OcrFailure) {
                    val currentDocumentType = scanInfo.toDocumentType()
                    errorsAnalytics.trackDocScanFailureGetHelpClick(
                        currentDocumentType,
                        uiEvent.pageName,
                        uiEvent.interactionKey
                    )
                } else {
                    errorsAnalytics.trackGenericErrorGetHelpClick(
                        uiEvent.pageName,
                        uiEvent.interactionKey
                    )
                }
                // Opens the link through the IDV root navigation whichever error is shown.
                updateViewState {
                    it.withOperationState(
                        DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                            destination = IdvNavigation.NavToLink(url = uiEvent.url)
                        )
                    )
                }
            }
            is ScanCompleteUiEvent.RetryDocScanOnOcrFail -> {
                // Tracks the retry, then restarts scanning for the same document type.
                errorsAnalytics.trackDocScanFailureTryAgainClick(scanInfo.toDocumentType())
                navigateToDocumentScanScreen(scanInfo)
            }
            is ScanCompleteUiEvent.TrackGenericTryAgain -> {
                // Only records analytics and leaves the view state unchanged.
                errorsAnalytics.trackGenericErrorTryAgainClick(
                    uiEvent.pageName,
                    uiEvent.interactionKey
                )
            }
            ScanCompleteUiEvent.ResetToIdleState -> {
                updateViewState {
                    it.withOperationState(
                        DocumentScanCompleteContract.OperationState.Idle
                    )
                }
            }
            // Uploads again with isRetry set, so the use case is told this is a repeat attempt.
            ScanCompleteUiEvent.RetryOcrUpload -> {
                onPostDocument(isRetry = true)
            }
        }
    }

    /**
     * Returns null for a face scan. For a document it returns the front playback image, plus the
     * back image only for double-sided types. For example, a single-sided document gives (front,
     * null).
     */
    private fun getPlaybackImages(scanInfo: ScanInfoType): Pair<Bitmap?, Bitmap?>? {
        return when (scanInfo) {
            ScanInfoType.FACE_SCAN -> null
            else -> {
                Pair(
                    idvUseCase.getFrontPlaybackImage(
                        scanInfo.toDocumentType()
                    ),
                    if (scanInfo.toDocumentType().isDoubleSided()) {
                        idvUseCase.getBackPlaybackImage(
                            scanInfo.toDocumentType()
                        )
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * Navigates only when the stored model is a DriversLicenceModel with a non-null state;
     * otherwise nothing is set. For example, a state in the bypass list goes to review, and any
     * other state goes to manual entry.
     */
    private fun handleDriversLicenceNavigation(scanInfo: ScanInfoType) {
        val documentModel = reviewDocScanUseCase.currentDocumentModel.value
        if (documentModel is DocumentModel.DriversLicenceModel) {
            documentModel.state?.let { state ->
                if (driversLicenceManualEntryByPassStates.contains(state)) {
                    navigateToDocReviewScreen(scanInfo)
                } else {
                    navigateToManualEntryScreen(scanInfo)
                }
            }
        }
    }

    /**
     * The order of the steps matters. Error content is fetched first so that a later failure can
     * show it. The scan type must be known before content and images are fetched, and the view
     * state is filled before the page view is tracked.
     */
    private fun loadScanCompleteInfo() {
        viewModelScope.launch(exceptionHandler) {
            errorContents = idvAemUseCase.contentForErrors()
            // checkNotNull throws IllegalStateException when the entry is missing or the type is
            // unknown, and the exception handler turns that into a GenericError.
            val savedScanInfo = checkNotNull(savedStateHandle.get<String>("ScanInfoType"))
            scanInfo = checkNotNull(ScanInfoType.from(savedScanInfo))
            // Face scans load content without playback. Documents load the variant that goes with
            // the playback images.
            val content = if (scanInfo == ScanInfoType.FACE_SCAN) {
                idvAemUseCase.contentForDocumentComplete(scanInfo = scanInfo)
            } else {
                idvAemUseCase.contentForDocumentCompleteWithPlayback(scanInfo = scanInfo)
            }
            documentAnalytics =
                DocumentScanCompleteAnalytics(
                    content.analyticsPageName ?: "id-scan-complete",
                    analytics
                )
            driversLicenceManualEntryByPassStates =
                idvAemUseCase.contentForDriversLicenceManualEntryBypassStates()
                    ?: emptyList()

            // Fetched after the content, using the scan type read above.
            val replayBitmap: Pair<Bitmap?, Bitmap?>? = getPlaybackImages(scanInfo)
            updateViewState {
                it.initialLoad(
                    scanInfo = scanInfo,
                    documentScanPageModel = content,
                    frontPlaybackImage = replayBitmap?.first,
                    backPlaybackImage = replayBitmap?.second,

                    )
            }

            when (scanInfo) {
                ScanInfoType.FACE_SCAN -> faceAnalytics.trackPageShow()
                else -> documentAnalytics.trackDocumentScanCompletePageLoad(documentType)
            }
        }
    }

    /**
     * The checkNotNull runs inside the update lambda. If the document type is null, the
     * IllegalStateException is caught here and logged at info level instead of reaching the
     * coroutine handler.
     */
    private fun navigateToDocReviewScreen(scanInfo: ScanInfoType) {
        try {
            updateViewState {
                it.withOperationState(
                    DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                        destination = IdvNavigation.NavToDocScanReview(
                            documentType = checkNotNull(scanInfo.toDocumentType())
                        )
                    )
                )
            }
        } catch (ise: IllegalStateException) {
            Timber.tag(TAG).i("Invalid document type")
        }
    }

    /**
     * restartScanning is true so that capture starts again for this document type rather than
     * resuming.
     */
    private fun navigateToDocumentScanScreen(scanInfo: ScanInfoType) {
        try {
            updateViewState {
                it.withOperationState(
                    DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                        destination = IdvNavigation.NavToDocScan(
                            documentType = scanInfo.toDocumentType(),
                            restartScanning = true
                        )
                    )
                )
            }
        } catch (ise: IllegalStateException) {
            Timber.tag(TAG).i("Invalid document type")
        }
    }

    /**
     * A driver's licence maps to the licence-number field and Medicare to the card-number field.
     * Any other type throws, and the catch below logs it, so no navigation is set.
     */
    private fun navigateToManualEntryScreen(scanType: ScanInfoType) {
        try {
            val fieldType = when (scanType.toDocumentType()) {
                DocumentType.DRIVERS_LICENCE -> ManualEntryFieldType.DRIVERS_LICENCE_NUMBER
                DocumentType.MEDICARE -> ManualEntryFieldType.MEDICARE_CARD_NUMBER
                else -> throw IllegalStateException("Invalid document type for manual entry")
            }
            updateViewState {
                it.withOperationState(
                    DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                        destination = IdvNavigation.NavToManualEntry(
                            manualEntryFieldType = fieldType
                        )
                    )
                )
            }
        } catch (ise: IllegalStateException) {
            Timber.tag(TAG).i(ise)
        }
    }

    /**
     * Routing after a face scan or a successful upload: a driver's licence depends on its state,
     * Medicare always goes to manual entry, a face scan follows the stored next step, and every
     * other type goes to review.
     */
    private fun navigateToNextScreen() {
        when (scanInfo) {
            ScanInfoType.DRIVERS_LICENCE -> {
                handleDriversLicenceNavigation(scanInfo)
            }
            ScanInfoType.MEDICARE -> {
                navigateToManualEntryScreen(scanInfo)
            }
            ScanInfoType.FACE_SCAN -> {
                navigateToNextStep()
            }
            else -> {
                navigateToDocReviewScreen(scanInfo)
            }
        }
    }

    private fun navigateToNextStep() {
        try {
            updateViewState {
                it.withOperationState(
                    DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                        destination = checkNotNull(nextStep).toIdvNavigationRoot()
                    )
                )
            }
        } catch (ise: IllegalStateException) {
            Timber.tag(TAG).i("Invalid next step")
        }
    }

    private fun onPostDocument(isRetry: Boolean) {
        updateViewState { it.postingDocument() }
        // Replaces the class-level handler for uploads. A failure here shows OcrUploadFailure,
        // which carries the front playback image and the wrapped front image bytes, instead of a
        // GenericError.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val errorContent = errorContents?.getError()
            updateViewState {
                it.errorState(
                    error = DocumentScanContract.Error.OcrUploadFailure(
                        null,
                        processedImage = checkNotNull(getPlaybackImages(scanInfo)?.first),
                        checkNotNull(idvUseCase.getFrontImageBytes(scanInfo.toDocumentType()))
                            .let { ByteArrayWrapper(it) },
                        errorContent = errorContent
                    )
                )
            }
            // Uses the analytics page name from the loaded error content, which can be null.
            errorsAnalytics.trackGenericErrorPage(errorContent?.analyticsPage)
            Timber.tag(
                TAG
            )
                .e(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            val docType = scanInfo.toDocumentType()
            // Double-sided documents upload their back image bytes, and single-sided documents
            // upload their front bytes. For example, a double-sided type sends the back bytes.
            val documentImageBytes = if (docType.isDoubleSided()) {
                idvUseCase.getBackImageBytes(docType)
            } else {
                idvUseCase.getFrontImageBytes(docType)
            }
            // If there are no image bytes, a GenericError is shown and nothing is uploaded.
            if (documentImageBytes != null) {
                postScannedDocument(docType!!, documentImageBytes, isRetry = isRetry)
            } else {
                updateViewState {
                    it.errorState(
                        error = DocumentScanContract.Error.GenericError(
                            errorContents?.getError()
                        )
                    )
                }
            }
        }
    }

    private suspend fun postScannedDocument(
        documentType: DocumentType,
        byteArray: ByteArray,
        isRetry: Boolean
    ) {
        // Each upload result sets exactly one new state: an OCR error, navigation onward,
        // navigation to the server's next step, or a return to the document list or scanner.
        when (val status = idvUseCase.postDocumentScanContent(documentType, byteArray, isRetry)) {
            is ScanStatus.OcrError -> {
                updateViewState {
                    it.errorState(
                        error = DocumentScanContract.Error.OcrFailure(documentType)
                    )
                }
                // The failure page is tracked after the error state is set.
                errorsAnalytics.trackDocScanFailurePage(documentType)
            }
            is ScanStatus.Success -> {
                // The model is stored before navigating because driver's licence routing reads its
                // state from the stored model.
                reviewDocScanUseCase.storeDocumentModel(status.documentModel)
                navigateToNextScreen()
            }
            is ScanStatus.Abort -> {
                // Navigates to whatever next step the abort result carries, bypassing this
                // screen's own routing.
                updateViewState {
                    it.withOperationState(
                        DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                            destination = status.nextStep.toIdvNavigationRoot()
                        )
                    )
                }
            }
            is ScanStatus.OcrSessionError -> {
                if (status.ocrComplete) { // Go to document list as OCR is complete
                    updateViewState {
                        it.withOperationState(
                            DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                                destination = IdvNavigation.NavToDocList(hasConsent = true)
                            )
                        )
                    }
                } else { // Go back to doc scanner screen for this document type
                    updateViewState {
                        it.withOperationState(
                            // pass isError = true to document scanner screen
                            DocumentScanCompleteContract.OperationState.NavigateToIdvRoot(
                                destination = IdvNavigation.NavToDocScan(
                                    documentType = documentType,
                                    restartScanning = true
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "DocumentScanCompleteViewModel"
    }
}

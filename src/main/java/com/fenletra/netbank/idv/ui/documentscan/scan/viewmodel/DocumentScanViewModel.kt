/*
 * Runs one step of a document scan screen and decides where the flow goes next. At creation it
 * reads the side and document type from saved state, loads the screen and error content, builds
 * the first view state with the SDK licences and feature flags, and tracks the page load. Each UI
 * event then either updates the view state or sets a `NavigateToRoot` operation state. A scanned
 * image is cached and then leads to the back-side prompt or to scan completion. The fields
 * `isBackSide`, `documentType` and `errorContents` are filled by `initialLoad` and read by later
 * events, so those events rely on that load having finished.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.business.model.isDoubleSided
import com.fenletra.netbank.idv.ui.analytics.DocumentScanAnalytics
import com.fenletra.netbank.idv.ui.analytics.DocumentScanAnalyticsFactory
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentScanPageState
import com.fenletra.netbank.idv.ui.analytics.getDocumentTypeDetail
import com.fenletra.netbank.idv.ui.common.model.toScanInfoType
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanUiEvent
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanViewState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.Error
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.alert
import com.fenletra.netbank.idv.ui.documentscan.scan.model.documentScanned
import com.fenletra.netbank.idv.ui.documentscan.scan.model.error
import com.fenletra.netbank.idv.ui.documentscan.scan.model.initialLoad
import com.fenletra.netbank.idv.ui.documentscan.scan.model.pageLoad
import com.fenletra.netbank.idv.ui.documentscan.scan.model.withOperationState
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToDocScan
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToDocScanBackPrompt
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToLink
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToScanComplete
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The class keeps mutable fields outside its view state; these are written by `initialLoad` and
 * `trackPageLoad` and read by the event handlers.
 */
@Suppress("StatefulViewModel")
class DocumentScanViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val idvUseCase: IdvUseCase,
    private val reviewDocScanDetailsUseCase: ReviewDocScanDetailsUseCase,
    private val idvLauncherSwitch: IdvLauncherSwitch,
    private val daonScanningEnabledFlag: DaonScanningEnabledFlag,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsFactory: DocumentScanAnalyticsFactory,
    internal val errorsAnalytics: ErrorsAnalytics,
    @Named("DaonDocumentLicence") private val documentSdkLicence: String,
    @Named("DaonLicence") private val faceSdkLicence: String
) : BaseStateViewModel<DocumentScanViewState, DocumentScanUiEvent>(DocumentScanViewState().pageLoad()) {
    /**
     * Read from the saved-state key `IS_BACKSIDE` on each load, and false when that key is absent.
     */
    private var isBackSide: Boolean = false
    /**
     * Set only as the last step of `initialLoad`'s coroutine, so `checkNotNull(documentType)`
     * throws for events that arrive before that load completes.
     */
    private var documentType: DocumentType? = null

    // Loaded during initial load; stays null until then
    internal var errorContents: List<ErrorContent>? = null

    /**
     * Replaced with a newly built instance each time `trackPageLoad` runs.
     */
    private var analytics: DocumentScanAnalytics? = null

    /**
     * Used by `initialLoad` and alert updates. Any exception thrown in those coroutines, including
     * a failed `checkNotNull` on saved state, becomes a `GenericError` state. If error content has
     * not loaded yet, both the error content and the tracked analytics page are null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val genericError = errorContents?.getError()
        updateViewState {
            it.error(
                Error.GenericError(errorContent = genericError)
            )
        }
        errorsAnalytics.trackGenericErrorPage(genericError?.analyticsPage)

        Timber.tag("DocumentScanViewModel").e(exception)
    }

    init {
        initialLoad()
    }

    @Suppress("CUSTOM_GETTERS_SETTERS")
    override fun onUiEvent(uiEvent: DocumentScanUiEvent) {
        when (uiEvent) {
            is DocumentScanUiEvent.OnDocumentScanned -> onDocumentScanned(uiEvent)
            is DocumentScanUiEvent.UpdateScanAlert -> viewModelScope.launch(exceptionHandler) {
                updateViewState { it.alert(uiEvent) }
            }
            // Gives the same result as `exceptionHandler`, but runs synchronously and logs
            // nothing.
            DocumentScanUiEvent.DocScanFail -> {
                val genericError = errorContents?.getError()
                updateViewState {
                    it.error(
                        Error.GenericError(errorContent = genericError)
                    )
                }
                errorsAnalytics.trackGenericErrorPage(genericError?.analyticsPage)
            }
            is DocumentScanUiEvent.TrackGenericTryAgain ->
                errorsAnalytics.trackGenericErrorTryAgainClick(uiEvent.pageName, uiEvent.interactionKey)
            DocumentScanUiEvent.ResetToIdleState -> updateViewState { it.withOperationState(OperationState.Idle) }
            // Re-reads saved state and fetches the content again, which replaces `errorContents`
            // and `documentType`.
            DocumentScanUiEvent.ResetDocScanning -> initialLoad()
            is DocumentScanUiEvent.OcrErrorLinkClick -> {
                // The help-link analytics depends on the current error. An `OcrFailure` tracks a
                // scan-failure click together with the document type. Any other error, or no error
                // at all, tracks a generic click. In both cases the screen then navigates to the
                // given URL.
                if ((viewState.value.error is Error.OcrFailure)) {
                    errorsAnalytics.trackDocScanFailureGetHelpClick(
                        documentType,
                        uiEvent.pageName,
                        uiEvent.interactionKey
                    )
                } else {
                    errorsAnalytics.trackGenericErrorGetHelpClick(
                        uiEvent.pageName,
                        uiEvent.interactionKey
                    )
                }
                updateViewState { it.withOperationState(OperationState.NavigateToRoot(NavToLink(uiEvent.url))) }
            }
            // The try-again click is tracked before `checkNotNull`, so it is recorded even when
            // `documentType` is null. With `restartScanning` set, navigation returns to the scan
            // of the same document type.
            DocumentScanUiEvent.RetryDocScanOnOcrFail -> updateViewState {
                errorsAnalytics.trackDocScanFailureTryAgainClick(documentType)
                val navToDocScanContents = NavToDocScan(
                    checkNotNull(documentType),
                    restartScanning = true
                )
                it.withOperationState(OperationState.NavigateToRoot(navToDocScanContents))
            }
        }
    }

    private fun initialLoad() {
        viewModelScope.launch(exceptionHandler) {
            // Missing key means the front side is being scanned.
            isBackSide = savedStateHandle["IS_BACKSIDE"] ?: false
            // Both the stored string and its `DocumentType` mapping must be non-null. Otherwise an
            // `IllegalStateException` reaches `exceptionHandler` and the screen shows a
            // `GenericError`.
            val type = checkNotNull(DocumentType.from(checkNotNull(savedStateHandle.get<String>("DOCUMENT_TYPE"))))
            val aemContent = idvAemUseCase.contentForDocumentScanScreen(type, isBackSide)
            // Fetched after the screen content, so if the first fetch fails, `errorContents` stays
            // null or keeps the value from an earlier load.
            errorContents = idvAemUseCase.contentForErrors()

            updateViewState {
                it.initialLoad(
                    documentScanContent = aemContent,
                    documentType = type,
                    documentSdkLicence = documentSdkLicence,
                    faceSdkLicence = faceSdkLicence,
                    isScanningBackSide = isBackSide,
                    isQualityFilterEnabled = idvLauncherSwitch.isIdvQualityFilterEnabled(),
                    isDocumentScanEnabled = daonScanningEnabledFlag.variation()
                )
            }
            // `documentType` is assigned only after tracking succeeds, so an exception in either
            // earlier step leaves it unchanged.
            trackPageLoad(type)
            documentType = type
        }
    }

    private fun onDocumentScanned(uiEvent: DocumentScanUiEvent.OnDocumentScanned) {
        // The scanned data goes into the view state, together with the page-load state, before the
        // upload starts.
        updateViewState { it.documentScanned(uiEvent).pageLoad() }
        // This local handler shadows the class-level one for this upload only. A failure here
        // produces an `OcrUploadFailure` that carries the event's raw image, processed image and
        // wrapper, instead of a plain generic error.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            val genericError = errorContents?.getError()
            updateViewState {
                it.error(
                    Error.OcrUploadFailure(
                        uiEvent.unprocessedImage,
                        uiEvent.processedImage,
                        uiEvent.wrapper,
                        errorContent = genericError
                    )
                )
            }
            errorsAnalytics.trackGenericErrorPage(genericError?.analyticsPage)
            Timber.tag("DocumentScanViewModel").e(exception)
        }

        // `checkNotNull` and the caching call both throw into the local handler.
        viewModelScope.launch(exceptionHandler) {
            val type = checkNotNull(documentType)
            idvUseCase.cacheDocumentScanContent(type, uiEvent.bytes(), isBackSide)

            // For example, a double-sided type scanned on its front goes to the back-side prompt.
            // Its back side, or any single-sided document, goes to scan completion.
            if (type.isDoubleSided() && !isBackSide) {
                updateViewState { it.withOperationState(OperationState.NavigateToRoot(NavToDocScanBackPrompt(type))) }
            } else {
                updateViewState { it.withOperationState(OperationState.NavigateToRoot(NavToScanComplete(type.toScanInfoType()))) }
            }
        }
    }

    private fun trackPageLoad(documentType: DocumentType) {
        // The page state differs between front and back, and is chosen from `isBackSide` at the
        // time of the call.
        val analytics = analyticsFactory.setPageState(getDocumentScanPageState(isBackSide)).build()
        analytics.trackPageLoad(getDocumentTypeDetail(documentType))
        this.analytics = analytics
    }
}

/*
 * Drives an identity-verification scan-instruction screen. On creation it reads a scan type from
 * saved state, fetches that screen's content through the use case, puts it into view state and
 * then starts page-load analytics. User events from the screen become navigation states or
 * analytics calls. Any failure in the load coroutine goes to the exception handler, which switches
 * the view to its error state and reports a generic error page.
 */
package com.fenletra.netbank.idv.ui.scaninfo.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.ScanInfoAnalytics
import com.fenletra.netbank.idv.ui.analytics.ScanInfoAnalyticsFactory
import com.fenletra.netbank.idv.ui.analytics.getScanTypeDetail
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.NavigationState.Idle
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.NavigationState.NavigateToDocScan
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.NavigationState.NavigateToFaceScan
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.NavigationState.NavigateToLink
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.GetHelpLinkClick
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.ResetToIdle
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.RetryLoadScanInstructions
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.ScanDocumentClick
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.TrackErrorGetHelpClick
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoViewState
import com.fenletra.netbank.idv.ui.scaninfo.model.error
import com.fenletra.netbank.idv.ui.scaninfo.model.initialLoad
import com.fenletra.netbank.idv.ui.scaninfo.model.pageLoad
import com.fenletra.netbank.idv.ui.scaninfo.model.updateNavigationState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("MAGIC_NUMBER")
class ScanInfoViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsFactory: ScanInfoAnalyticsFactory,
    private val errorsAnalytics: ErrorsAnalytics
) : BaseStateViewModel<ScanInfoViewState, ScanInfoContract.ScanInfoUiEvent>(ScanInfoViewState().pageLoad()) {

    /**
     * Built only after content loads and stays null until then, so earlier clicks are not tracked.
     */
    private var analytics: ScanInfoAnalytics? = null
    /**
     * Analytics label for the scan type, set before content is fetched; null for a face scan.
     */
    private var documentType: String? = null
    private var isFaceScan: Boolean = false

    /**
     * Catches failures from the load coroutine, including the checkNotNull failures for a missing
     * or unmapped scan type and any error from the content fetch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { it.error() }
        errorsAnalytics.trackGenericErrorPage()
        Timber.tag("ScanInfoViewModel").e(throwable)
    }

    init {
        // Loading starts at construction, so the pageLoad state stays in view until content or an
        // error arrives.
        loadScanInfo()
    }

    override fun onUiEvent(uiEvent: ScanInfoUiEvent) {
        when (uiEvent) {
            is ScanDocumentClick -> {
                when (uiEvent.scanInfo) {
                    ScanInfoType.PASSPORT,
                    ScanInfoType.MEDICARE,
                    ScanInfoType.DRIVERS_LICENCE -> {
                        // If DocumentType.from returns null for the type, no navigation state is
                        // set, but the click is still tracked below.
                        DocumentType.from(uiEvent.scanInfo.type)?.let { docType ->
                            updateViewState { it.updateNavigationState(NavigateToDocScan(docType)) }
                        }
                    }
                    ScanInfoType.FACE_SCAN -> {
                        updateViewState { it.updateNavigationState(NavigateToFaceScan) }
                    }
                }
                // Runs for every scan type, after any navigation state has been set.
                analytics?.trackClickInteraction(uiEvent.interactionKey, documentType, isFaceScan)
            }
            is GetHelpLinkClick -> {
                updateViewState { it.updateNavigationState(NavigateToLink(uiEvent.url)) }
                analytics?.trackClickInteraction(uiEvent.interactionKey, documentType, isFaceScan)
            }
            RetryLoadScanInstructions -> {
                errorsAnalytics.trackGenericErrorTryAgainClick()
                // Repeats the whole load: it re-reads the saved scan type and, on success, builds
                // fresh analytics.
                loadScanInfo()
            }
            ResetToIdle -> {
                // Returns navigation to Idle; without this the last navigation state would stay in
                // view state.
                updateViewState { it.updateNavigationState(Idle) }
            }
            TrackErrorGetHelpClick -> {
                errorsAnalytics.trackGenericErrorGetHelpClick()
            }
        }
    }

    private fun loadScanInfo() {
        viewModelScope.launch(exceptionHandler) {
            // A missing "ScanInfoType" entry throws IllegalStateException, which the exception
            // handler turns into the error state.
            val extraScanInfoType = checkNotNull(savedStateHandle.get<String>("ScanInfoType"))
            // The same happens for a string that ScanInfoType.from cannot map.
            val scanType = checkNotNull(ScanInfoType.from(extraScanInfoType))
            // For example, PASSPORT gives "passport", DRIVERS_LICENCE gives "driver-licence" and
            // FACE_SCAN gives null.
            this@ScanInfoViewModel.documentType = when (scanType) {
                ScanInfoType.PASSPORT -> "passport"
                ScanInfoType.MEDICARE -> "medicare"
                ScanInfoType.DRIVERS_LICENCE -> "driver-licence"
                ScanInfoType.FACE_SCAN -> null
            }
            val content = idvAemUseCase.contentForScanInfoSelectionScreen(scanType)
            updateViewState { it.initialLoad(content, scanType) }
            // Runs only after the content fetch succeeds, so a failed first load leaves analytics
            // null.
            trackPageLoad(scanType)
        }
    }

    /**
     * Builds analytics for the type, reports the page load with its scan-type detail, then stores
     * the instance for click tracking and records whether this is a face scan.
     */
    private fun trackPageLoad(scanInfoType: ScanInfoType) {
        val analytics = analyticsFactory.build(scanInfoType)
        analytics.trackPageLoad(getScanTypeDetail(scanInfoType))
        this.analytics = analytics
        isFaceScan = scanInfoType == ScanInfoType.FACE_SCAN
    }
}

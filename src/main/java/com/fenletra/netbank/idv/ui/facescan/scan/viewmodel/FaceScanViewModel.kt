/*
 * Runs the face-scan screen by loading its content at creation and then reacting to UI events.
 * When a face is detected, the image bytes are posted, and the returned IdvStep is turned into a
 * NavigateToIdvRoot operation state that the view acts on. errorContents is filled by initialLoad
 * and read later by the exception handler and the error-analytics calls, so error pages and
 * tracking only get real content after that load has succeeded. Every coroutine here is launched
 * with exceptionHandler, so a failed call shows an error state instead of crashing.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.FaceScanImageUseCase
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.FaceScanAnalytics
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanUiEvent
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanViewState
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.OperationState
import com.fenletra.netbank.idv.ui.facescan.scan.model.LoadingLabel
import com.fenletra.netbank.idv.ui.facescan.scan.model.faceDetected
import com.fenletra.netbank.idv.ui.facescan.scan.model.initialLoad
import com.fenletra.netbank.idv.ui.facescan.scan.model.pageLoad
import com.fenletra.netbank.idv.ui.facescan.scan.model.restartCamera
import com.fenletra.netbank.idv.ui.facescan.scan.model.withAlert
import com.fenletra.netbank.idv.ui.facescan.scan.model.withError
import com.fenletra.netbank.idv.ui.facescan.scan.model.withOperationState
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The starting state is a loading page, and the Daon licence and scanning flag only reach the
 * state once initialLoad finishes.
 */
internal class FaceScanViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val faceScanImageUseCase: FaceScanImageUseCase,
    private val analytics: FaceScanAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val idvSaveAndRetrieveAwarenessUpliftFlag: IDVSaveAndRetrieveAwarenessUpliftFlag,
    private val daonScanFlagEnabledFlag: DaonScanningEnabledFlag,
    @Named("DaonLicence") private val daonFaceSdkLicence: String
) : BaseStateViewModel<FaceScanViewState, FaceScanUiEvent>(
    initialState = FaceScanViewState().pageLoad()
) {

    /**
     * Stays null until contentForErrors returns, so a failure in that first call leaves the error
     * view and analytics with null content and a null page name.
     */
    private var errorContents: List<ErrorContent>? = null
    /**
     * Handles the failure of any coroutine launched in this class. It looks up the error content,
     * switches the view to an error state, tracks the generic error page and logs the throwable.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val errorContent = errorContents?.getError()
        updateViewState {
            it.withError(errorContent = errorContent)
        }

        errorsAnalytics.trackGenericErrorPage(errorContent?.analyticsPage)

        Timber.tag("FaceScanViewModel").e(throwable)
    }

    init {
        initialLoad()
    }

    override fun onUiEvent(uiEvent: FaceScanUiEvent) {
        when (uiEvent) {
            is FaceScanUiEvent.OnFaceDetected -> {
                // Only an explicit false stops the event, so a null faceScanState or a true value
                // lets the upload go ahead.
                if (viewState.value.faceScanState?.shouldStartCamera == false) return
                updateViewState {
                    // The loading label is SAVING when the awareness-uplift flag variation is
                    // true, and DEFAULT otherwise.
                    it.faceDetected(uiEvent).pageLoad(
                        if (idvSaveAndRetrieveAwarenessUpliftFlag.variation()) {
                            LoadingLabel.SAVING
                        } else {
                            LoadingLabel.DEFAULT
                        })
                }
                viewModelScope.launch(exceptionHandler) {
                    // Getting FaceScan back means the scan has to be redone, so it routes to the
                    // face-scan fail screen. IdvFailed maps to its own root, and any other step
                    // counts as success.
                    when (val response = faceScanImageUseCase.postFaceScanImage(uiEvent.toByteArray())) {
                        IdvStep.FaceScan -> {
                            updateViewState {
                                it.withOperationState(OperationState.NavigateToIdvRoot(IdvNavigation.NavToFaceScanFail))
                            }
                        }
                        is IdvStep.IdvFailed -> {
                            updateViewState {
                                it.withOperationState(OperationState.NavigateToIdvRoot(response.toIdvNavigationRoot()))
                            }
                        }
                        // The scan-complete screen replaces the back stack, so back does not
                        // return to the camera.
                        else -> {
                            updateViewState {
                                it.withOperationState(
                                    OperationState.NavigateToIdvRoot(
                                        IdvNavigation.NavToScanComplete(
                                            scanInfo = ScanInfoType.FACE_SCAN,
                                            idvStep = response,
                                            shouldClearBackStack = true
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            FaceScanUiEvent.TryAgain -> {
                // The analytics call and the loading state come before the suspending next-step
                // lookup, so the click is tracked even if that lookup fails.
                viewModelScope.launch(exceptionHandler) {
                    errorsAnalytics.trackGenericErrorTryAgainClick(
                        pageName = errorContents?.getError()?.analyticsPage,
                        interaction = errorContents?.getError()?.primaryCta?.interactionKey
                    )
                    updateViewState {
                        it.pageLoad(
                            if (idvSaveAndRetrieveAwarenessUpliftFlag.variation()) {
                                LoadingLabel.SAVING
                            } else {
                                LoadingLabel.DEFAULT
                            })
                    }
                    // If the next step is again FaceScan, the camera restarts on this screen; any
                    // other step leaves the screen through its navigation root.
                    when (val step = faceScanImageUseCase.nextStepForTryAgain()) {
                        is IdvStep.FaceScan -> {
                            updateViewState {
                                it.restartCamera()
                            }
                        }
                        else -> {
                            updateViewState {
                                it.withOperationState(OperationState.NavigateToIdvRoot(step.toIdvNavigationRoot()))
                            }
                        }
                    }
                }
            }
            is FaceScanUiEvent.RestartCamera -> {
                // Restarts the camera without any network call, unlike TryAgain, which first asks
                // for the next step.
                updateViewState { it.restartCamera() }
            }
            is FaceScanUiEvent.UpdateAlert -> {
                updateViewState { it.withAlert(uiEvent) }
            }
            FaceScanUiEvent.ResetToIdleState -> {
                // Replaces any pending operation, such as a NavigateToIdvRoot, with Idle.
                updateViewState { it.withOperationState(OperationState.Idle) }
            }
            FaceScanUiEvent.ResetFaceScanning -> {
               // Repeats the whole content load, which overwrites errorContents and tracks the
               // page show again.
               initialLoad()
            }
            FaceScanUiEvent.TrackGetHelpClick ->{
                errorsAnalytics.trackGenericErrorGetHelpClick(
                    pageName = errorContents?.getError()?.analyticsPage,
                    interaction = errorContents?.getError()?.link?.interactionKey
                )
            }
        }
    }

    /**
     * Error content is fetched before the screen content, so if the second call fails the handler
     * can already show the loaded error page.
     */
    private fun initialLoad() {
        viewModelScope.launch(exceptionHandler) {
            errorContents = idvAemUseCase.contentForErrors()
            val content = idvAemUseCase.contentForFaceScanScreen()
            updateViewState {
                it.initialLoad(
                    faceScanContent = content,
                    licence = daonFaceSdkLicence,
                    isFaceScanEnabled = daonScanFlagEnabledFlag.variation()
                )
            }
            // Tracked only after both content calls succeed; a failure in either goes to the
            // handler and skips this.
            analytics.trackPageShow()
        }
    }
}

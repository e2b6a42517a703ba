/*
 * Backs the employment status intro screen. On creation it records a page-show analytics event and
 * loads global content once in viewModelScope. Interaction and next-click UI events are passed on
 * to analytics. The loaded content, a cleared loading flag and the save-and-exit flag variation
 * are written into the view state together in one update.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusIntroContract.EmploymentStatusIntroUiEvent
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusIntroContract.EmploymentStatusIntroUiEvent.TrackInteraction
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusIntroContract.EmploymentStatusIntroViewState
import com.fenletra.netbank.idv.ui.analytics.EmploymentStatusIntroAnalytics
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class EmploymentStatusIntroViewModel @Inject constructor(
    private val analytics: EmploymentStatusIntroAnalytics,
    private val idvAemUseCase: IdvAemUseCase,
    private val idvSaveAndExitAdditionFlag: IdvSaveAndExitAdditionFlag
) : BaseStateViewModel<
    EmploymentStatusIntroViewState,
    EmploymentStatusIntroUiEvent
>(initialState = EmploymentStatusIntroViewState()) {

    override fun onUiEvent(uiEvent: EmploymentStatusIntroUiEvent) {
        when (uiEvent) {
            is TrackInteraction -> analytics.trackInteraction(uiEvent.interactionKey)
            // Both branches only record analytics, and no event changes the view state.
            EmploymentStatusIntroUiEvent.TrackNextClick -> analytics.trackNextClick()
        }
    }

    init {
        analytics.trackPageShow()
        // Failures from the content call or the flag lookup are logged by this handler instead of
        // crashing, and the view state then keeps its initial values.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                Timber.tag("FaceScanConsentViewModel").e(e)
            }
        ) {
            // A null result skips the update entirely, so isLoading is not cleared by this code in
            // that case.
            idvAemUseCase.contentGlobal()?.let { globalInfoDetails ->
                updateViewState {
                    it.copy(
                        globalInfoDetails = globalInfoDetails,
                        isLoading = false,
                        idvSaveAndExitAdditionFlag = idvSaveAndExitAdditionFlag.variation()
                    )
                }
            }
        }
    }
}

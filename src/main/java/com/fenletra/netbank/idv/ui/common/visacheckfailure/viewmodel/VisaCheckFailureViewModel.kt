/*
 * Loads the visa check error content, keeps it in view state for the failure screen, and records
 * analytics for page views and button clicks. Loading starts as soon as the view model is created
 * and runs again on a try-again event. Both runs go through initialLoad, whose coroutine updates
 * state and analytics, while the exception handler covers failures.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.model.ErrorType
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.common.visacheckfailure.model.VisaCheckFailureContract.VisaCheckFailureUiEvent
import com.fenletra.netbank.idv.ui.common.visacheckfailure.model.VisaCheckFailureContract.VisaCheckFailureViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class VisaCheckFailureViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val errorsAnalytics: ErrorsAnalytics,
) : BaseStateViewModel<VisaCheckFailureViewState, VisaCheckFailureUiEvent>(initialState = VisaCheckFailureViewState(isLoading = true)) {
    /**
     * If loading throws, the spinner is cleared, errorContent is set to null, and the generic
     * error page is tracked instead of the visa check page.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateViewState {
                it.copy(isLoading = false, errorContent = null)
            }
            errorsAnalytics.trackGenericErrorPage()
        }

    init {
        initialLoad()
    }

    override fun onUiEvent(uiEvent: VisaCheckFailureUiEvent) {
        when (uiEvent) {
            is VisaCheckFailureUiEvent.TrackVisaImmigrationButtonClick ->
                errorsAnalytics.trackVisaImmigrationButtonClick(uiEvent.pageName, uiEvent.interactionKey)

            is VisaCheckFailureUiEvent.TrackTryAgainClick -> {
                // Loading is set first so the screen swaps back to the spinner while the new
                // request runs.
                updateViewState { it.copy(isLoading = true) }
                initialLoad()
                errorsAnalytics.trackGenericErrorTryAgainClick(uiEvent.pageName, uiEvent.interactionKey)
            }

            is VisaCheckFailureUiEvent.TrackGetHelpClick ->
                errorsAnalytics.trackGenericErrorGetHelpClick(uiEvent.pageName, uiEvent.interactionKey)
        }
    }

    private fun initialLoad() {
        viewModelScope.launch(genericExceptionHandler) {
            val errorContent = idvAemUseCase.contentForErrors()
                .getError(ErrorType.VISA_CHECK_ERROR)
            updateViewState {
                it.copy(
                    isLoading = false,
                    errorContent = errorContent,
                )
            }
            // analyticsPage is read through a safe call, so when getError returns null the page
            // view is still reported, with a null page.
            errorsAnalytics.trackVisaCheckErrorPage(errorContent?.analyticsPage)
        }
    }
}

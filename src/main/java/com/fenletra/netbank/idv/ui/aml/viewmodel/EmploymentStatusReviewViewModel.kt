/*
 * Drives the occupation review screen. On creation it reads the industry title, occupation title
 * and occupation id from navigation arguments and publishes them as SuccessState. When the UI
 * sends PostOccupation, it posts the chosen occupation. Posting moves the state to loading, then
 * to either a PostOccupationState carrying the next IdvStep or an error state that holds the
 * occupation id for a retry. Try-again and get-help events only record error analytics.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.AmlOccupationContentUseCaseImpl
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState.InitialState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState.PostOccupationState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState.SuccessState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewUiEvent
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewUiEvent.PostOccupation
import com.fenletra.netbank.idv.ui.aml.model.postOccupationError
import com.fenletra.netbank.idv.ui.aml.model.postOccupationLoad
import com.fenletra.netbank.idv.ui.analytics.EmploymentStatusReviewAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class EmploymentStatusReviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val amlOccupationContentUseCaseImpl: AmlOccupationContentUseCaseImpl,
    private val analytics: EmploymentStatusReviewAnalytics,
    private val errorsAnalytics: ErrorsAnalytics
) : BaseStateViewModel<
    EmploymentStatusReviewViewState,
    EmploymentStatusReviewUiEvent
>(initialState = InitialState) {

    override fun onUiEvent(uiEvent: EmploymentStatusReviewUiEvent) {
        when (uiEvent) {
            is PostOccupation -> handleOnPostOccupationIntention(uiEvent)
            EmploymentStatusReviewUiEvent.TrackTryAgain -> errorsAnalytics.trackGenericErrorTryAgainClick()
            EmploymentStatusReviewUiEvent.TrackGetHelp -> errorsAnalytics.trackGenericErrorGetHelpClick()
        }
    }

    /**
     * Retrieves the arguments from the savedStateHandle
     * Exposing the label values to the UI layer
     */
    init {
        viewModelScope.launch {
            // Titles arrive URL-encoded and are decoded here, and a missing key yields an empty
            // string instead of null, so SuccessState always gets non-null values.
            val industry = savedStateHandle
                .get<String>("IndustryTitle")
                ?.let { decodeString(value = it) }
                .orEmpty()
            val occupationTitle = savedStateHandle
                .get<String>("OccupationTitle")
                ?.let { decodeString(value = it) }
                .orEmpty()
            // The id is used as it is read, without URL decoding.
            val occupationId = savedStateHandle
                .get<String>("OccupationId")
                .orEmpty()

            updateViewState {
                SuccessState(
                    industryTitle = industry,
                    occupationId = occupationId,
                    occupationTitle = occupationTitle
                )
            }
            // Page show is tracked only after the state holds the argument values.
            analytics.trackPageShow()
        }
    }

    // Decodes '+' as a space and %XX escapes as UTF-8 bytes, so "Health%20%26+Care" becomes
    // "Health & Care".
    private fun decodeString(value: String) =
        URLDecoder.decode(value, Charsets.UTF_8.name())

    private fun handleOnPostOccupationIntention(uIEvent: PostOccupation) {
        // The confirm click is tracked before the request starts, so it is recorded even when the
        // post fails.
        analytics.trackConfirmClick()
        viewModelScope.launch {
            try {
                updateViewState { PostOccupationState().postOccupationLoad() }
                // The event's isRetry flag is passed as checkSession, so the use case is told
                // whether this post is a retry.
                val step = amlOccupationContentUseCaseImpl.postOccupation(
                    occupationId = uIEvent.occupationId,
                    checkSession = uIEvent.isRetry
                )
                updateViewState {
                    PostOccupationState(nextStep = step)
                }
                // Completion analytics fire only when the returned step is IdvCompleted, and any
                // other step is just stored for the UI to act on.
                if (step == IdvStep.IdvCompleted) {
                    analytics.trackIdvCompleted()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the view model stops the coroutine
                // instead of moving the screen to the error state.
                if (e is CancellationException) throw e
                // Any other exception maps to the error state, which keeps the occupation id so a retry
                // can resend it.
                updateViewState {
                    PostOccupationState().postOccupationError(
                        occupationId = uIEvent.occupationId
                    )
                }
                errorsAnalytics.trackGenericErrorPage()
                Timber.tag(TAG).w(e)
            }
        }
    }

    companion object {
        private val TAG = EmploymentStatusReviewViewModel::class.java.simpleName
    }
}

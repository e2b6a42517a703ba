/*
 * Loads the full terms and conditions view as soon as the ViewModel is created and publishes it
 * through the base class view state, which starts as Loading and moves to Success or Error.
 * Loading runs in viewModelScope with a handler that turns any thrown exception into the Error
 * state. The only UI event handled is an analytics call for the back click.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel
import com.fenletra.netbank.ui.zpotermsandconditions.analytics.TermsAndConditionsFullAnalytics
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsFullUiEvent
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsFullUiEvent.TrackBackClick
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsFullViewState
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsFullViewState.Success

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

private const val TAG = "TermsAndConditionsFullViewModel"

class TermsAndConditionsFullViewModel @Inject constructor(
    private val termsAndConditionsModel: TermsAndConditionsModel,
    private val analytics: TermsAndConditionsFullAnalytics
) : BaseStateViewModel<TermsAndConditionsFullViewState, TermsAndConditionsFullUiEvent>(
    initialState = TermsAndConditionsFullViewState.Loading
) {

    /**
     * Catches any exception from the coroutine in loadContent, so a failed getTncFullView moves
     * the screen to Error instead of leaving it on Loading; the exception is logged under TAG.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            updateViewState { TermsAndConditionsFullViewState.Error }
            Timber.tag(TAG).e(exception)
        }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: TermsAndConditionsFullUiEvent) {
        when (uiEvent) {
            TrackBackClick -> analytics.trackInteractionBack()
        }.run { /* Exhaustive when statements must be wrapped with .run */ }
    }

    private fun loadContent() {
        viewModelScope.launch(exceptionHandler) {
            // Page-shown analytics fire only after Success has been set, so a failed fetch never
            // reports a page view; null is passed as the page argument.
            termsAndConditionsModel.getTncFullView().run {
                updateViewState { Success(this@run) }
                analytics.trackPageShown(null)
            }
        }
    }
}

/*
 * Drives a pre-enrolment screen where the user opts in to or out of click-to-pay. On creation it
 * reads a saved-state flag and either starts opt-out at once or loads the notification content and
 * shows it. UI events either record one analytics action or, for opt-in and opt-out, move the
 * screen state forward. Both opt-out entry points record their own action, then share
 * initiateOptOut, which shows Loading, calls the use case and maps the outcome to OptOutSuccess or
 * Error. Page-view analytics follow each state update.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.PreEnrolmentNotificationContract
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Used only by exceptionHandler, while initiateOptOut logs through untagged Timber.e.
 */
private const val TAG_PRE_ENROLMENT_NOTIFICATION = "pre_enrolment_notification"

class PreEnrolmentNotificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ClickToPayOnboardingUseCase,
    private val analytics: ClickToPayAnalytics,
) : BaseStateViewModel<PreEnrolmentNotificationContract.UiState, PreEnrolmentNotificationContract.UiEvent>(
    initialState = PreEnrolmentNotificationContract.UiState.Loading
) {

    /**
     * Null when the key is absent, and the check in init acts only on an explicit true, so an
     * absent or false flag both lead to loading content.
     */
    private val isOptOuRequested = savedStateHandle.get<Boolean>("isOptOutRequested")

    /**
     * Logs failures from the init coroutine, such as an exception from
     * getPreEnrolmentNotificationContent. In that case the state stays Loading, because Loaded is
     * never set.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG_PRE_ENROLMENT_NOTIFICATION).e(exception)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            if (isOptOuRequested == true) {
                // This path loads no content. initiateOptOut sets Loading itself and launches its
                // own coroutine, so this one finishes at once and exceptionHandler does not cover
                // the opt-out work.
                doOptOutRequestedFromNotification()
            } else {
                updateViewState { PreEnrolmentNotificationContract.UiState.Loading }
                val content = useCase.getPreEnrolmentNotificationContent()
                // Recorded only after content arrives, so a failed load records no page view.
                analytics.trackPreEnrolmentHowToPage()
                updateViewState { PreEnrolmentNotificationContract.UiState.Loaded(content) }
            }
        }
    }

    /**
     * Only OptIn and OptOut change state. Every other event records exactly one analytics action.
     */
    override fun onUiEvent(uiEvent: PreEnrolmentNotificationContract.UiEvent) {
        when (uiEvent) {
            is PreEnrolmentNotificationContract.UiEvent.OptIn -> doOptInRequestedFromHowTo(uiEvent.content)
            is PreEnrolmentNotificationContract.UiEvent.OptOut -> doOptOutRequestedFromHowTo()
            PreEnrolmentNotificationContract.UiEvent.BackOnOptInSuccess -> analytics.trackActionPreEnrolmentBackOnOptInSuccess()
            PreEnrolmentNotificationContract.UiEvent.BackOnOptOutSuccess -> analytics.trackActionPreEnrolmentBackOnOptOutSuccess()
            PreEnrolmentNotificationContract.UiEvent.CloseError -> analytics.trackActionPreEnrolmentCloseError()
            PreEnrolmentNotificationContract.UiEvent.CloseErrorOnVoid -> analytics.trackActionPreEnrolmentCloseErrorOnVoid()
            PreEnrolmentNotificationContract.UiEvent.CloseMainPage -> analytics.trackActionPreEnrolmentCloseMainPage()
            PreEnrolmentNotificationContract.UiEvent.OKOnError -> analytics.trackActionPreEnrolmentOKOnError()
            PreEnrolmentNotificationContract.UiEvent.OKOnErrorOnVoid -> analytics.trackActionPreEnrolmentOKOnErrorOnVoid()
            PreEnrolmentNotificationContract.UiEvent.OKOnOptInSuccess -> analytics.trackActionPreEnrolmentOKOnOptInSuccess()
            PreEnrolmentNotificationContract.UiEvent.OKOnOptOutSuccess -> analytics.trackActionPreEnrolmentOKOnOptOutSuccess()
            PreEnrolmentNotificationContract.UiEvent.SeeTermsAndCons -> analytics.trackActionPreEnrolmentSeeTermsAndCon()
            PreEnrolmentNotificationContract.UiEvent.LearnMore -> analytics.trackActionPreEnrolmentLearnMore()
        }
    }

    /**
     * No use case is called here: the state moves straight to OptInSuccess with the content
     * carried by the event, with the action tracked before and the page tracked after.
     */
    private fun doOptInRequestedFromHowTo(content: PreEnrolmentNotificationContent) {
        analytics.trackActionPreEnrolmentOptIn()
        updateViewState { PreEnrolmentNotificationContract.UiState.OptInSuccess(content = content) }
        analytics.trackPreEnrolmentOptedInPage()
    }

    private fun doOptOutRequestedFromHowTo() {
        analytics.trackActionPreEnrolmentOptOut()
        initiateOptOut()
    }

    /**
     * Reached only from init when the saved flag is true. It is tracked as a different action from
     * the how-to opt-out, though both then run the same flow.
     */
    private fun doOptOutRequestedFromNotification() {
        analytics.trackActionPreEnrolmentVoidOptOut()
        initiateOptOut()
    }

    private fun initiateOptOut() {
        viewModelScope.launch {
            try {
                updateViewState { PreEnrolmentNotificationContract.UiState.Loading }

                val result = useCase.optOutOfClickToPay()

                // Any value other than ClickToPayResult.Success leads to Error. On success,
                // result.content is what the success screen shows.
                if (result.value == ClickToPayResult.Success) {
                    updateViewState {
                        PreEnrolmentNotificationContract.UiState.OptOutSuccess(
                            content = result.content
                        )
                    }
                    analytics.trackPreEnrolmentOptedOutPage()
                } else {
                    updateViewState { PreEnrolmentNotificationContract.UiState.Error }
                    analytics.trackPreEnrolmentErrorPage()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                updateViewState { PreEnrolmentNotificationContract.UiState.Error }
                analytics.trackPreEnrolmentErrorPage()
            }
        }
    }
}
